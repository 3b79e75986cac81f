/*
 * Returns true when the string is non-null and not empty, and false for null or an empty string.
 */
package com.pritatix.sdk.util;

public class StringUtil {
	public static boolean isEmpty(String str){
		if(str!=null&&!"".equals(str)){
			return true;
		}else{
			return false;
		}
	}
}
