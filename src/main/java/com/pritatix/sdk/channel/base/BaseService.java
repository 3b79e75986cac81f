/*
 * Default ChannelService implementation. initSDK records the host activity and loads the
 * properties file, and the methods that show UI need it to have run first, or they get a null
 * activity. Login, registration, payment and account-page calls only show a short "under
 * development" toast, and none of them invokes the callback it is given. quit asks for
 * confirmation before ending the process. restartGame schedules UnityActivity to launch again and
 * then exits.
 */
package com.pritatix.sdk.channel.base;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.pritatix.sdk.UnityActivity;
import com.pritatix.sdk.callback.IPritaTixCallback;
import com.pritatix.sdk.channel.ChannelService;
import com.pritatix.sdk.util.PritatixActivityUtils;
import com.pritatix.sdk.util.PropertiesUtil;

public class BaseService implements ChannelService{
	@Override
	public void destroy() {

	}

	@Override
	public void initSDK(Activity activity) {
		// Stores the activity first, because every other method here reads it through
		// PritatixActivityUtils.getActivity().
		PritatixActivityUtils.init(activity);
		// Loads pritatix.properties from the assets on the first call only; an IO failure is
		// printed and leaves the properties empty.
		PropertiesUtil.defaultProperties(activity);
	}

	@Override
	public boolean logout(IPritaTixCallback callBack) {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();
		// Returns false after the toast; the callback is never called.
		return false;
	}

	@Override
	public boolean quit(IPritaTixCallback callBack) {
		// show() returns at once, so the user's choice arrives later through the button listeners.
		AlertDialog.Builder builder=new AlertDialog.Builder(PritatixActivityUtils.getActivity());
		builder.setTitle("退出");
		builder.setMessage("您确定是否退出？");
		builder.setPositiveButton("退出", new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Finishes the activity and then ends the whole process with status 0, so no later
				// app code runs.
				PritatixActivityUtils.getActivity().finish();
				System.exit(0);
				
			}
		});
		// Cancel has an empty listener; the button still dismisses the dialog by default.
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		builder.create().show();
		
	    // Returns true as soon as the dialog is shown, before the user has chosen.
	    return true;
	}
    @Override
    public void onResume() {
            // 程序重新返回前台

    }

    @Override
    public void onPause() {
            // 程序暂停

    }

	@Override
	public void login(IPritaTixCallback callBack) {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void wxLogin() {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void register(IPritaTixCallback callBack) {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void findPwd(IPritaTixCallback callBack) {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void pay(String params,IPritaTixCallback callBack) {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();		
	}

	@Override
	public void security(IPritaTixCallback callBack) {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void accountCenter(IPritaTixCallback callBack) {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void modifyPwd(IPritaTixCallback callBack) {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void rechargeList(IPritaTixCallback callBack) {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void spendingList(IPritaTixCallback callBack) {
		Toast.makeText(PritatixActivityUtils.getActivity(), "开发中，敬请期待！", Toast.LENGTH_SHORT).show();
		
	}
	@Override
	public void reqLoginGame(String params) {
		
	}
	
	@Override
	public void reqPerpaidSuccess(String params) {
		
	}

	@Override
	public void restartGame(String params) {

	  Intent intent = new Intent(PritatixActivityUtils.getActivity(),UnityActivity.class);
       // The PendingIntent for UnityActivity uses request code 0 and no flags, and AlarmManager
       // keeps it in the system, so it can still fire after this process exits.
       PendingIntent restartIntent = PendingIntent.getActivity(PritatixActivityUtils.getActivity().getApplicationContext(), 0,  
               intent, 0); 
       AlarmManager mgr = (AlarmManager)PritatixActivityUtils.getActivity().getSystemService(Context.ALARM_SERVICE);  
       // Wall-clock time one second ahead, for example now plus 1000 ms; RTC does not wake a
       // sleeping device, so the alarm then fires when the device wakes.
       mgr.set(AlarmManager.RTC, System.currentTimeMillis()+1000,  
               restartIntent); 
       // Exits with status 2 right after scheduling, so the relaunch comes only from the alarm.
       System.exit(2);
	}
}
