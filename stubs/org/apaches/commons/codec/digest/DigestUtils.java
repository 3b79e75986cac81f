/*
 * Stand-in for commons-codec repackaged under org.apaches, a name no registry serves:
 * it hands on to commons-codec's own DigestUtils.
 */
package org.apaches.commons.codec.digest;

public class DigestUtils {

	public static String md5Hex(String data) {
		return org.apache.commons.codec.digest.DigestUtils.md5Hex(data);
	}
}
