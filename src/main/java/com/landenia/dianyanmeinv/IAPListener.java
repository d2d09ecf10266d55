/*
 * Receives purchase SDK callbacks and turns them into results for the native game. Init results go
 * to the handler as message 10000 with a reason string. On a billing success,
 * CallBackToC.payCallBack gets the item index held in Project_DianYanMM.buyNum; on a failure it
 * gets 0, and a toast is shown. Query results are only printed to standard output. Because the
 * listener reads buyNum rather than any data from the order, buyNum must be set before an order is
 * placed.
 */
package com.landenia.dianyanmeinv;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener{

	private final String TAG = "IAPListener";
	
	private IAPHandler iapHandler;
	/*上下文*/
	private Project_DianYanMM context;
	public IAPListener(Context context,IAPHandler iapHandler)
	{
		// The cast requires the passed Context to be a Project_DianYanMM; any other Context throws
		// ClassCastException here.
		this.context = (Project_DianYanMM) context;
		this.iapHandler = iapHandler;
	}
	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	/*初始化结果*/
	@Override
	public void onInitFinish(int code) {
		Log.d(TAG,"Init finish, status code = "+code);
		Message msg=iapHandler.obtainMessage(10000);
		msg.obj="初始化结果："+Purchase.getReason(code);
		msg.sendToTarget(); 
	}

	/*购买结果**/
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG,"billing finish, status code = "+code);
		String result="订购结果：订购成功";
		iapHandler.obtainMessage(10001);

		// Codes 102 and 104 count as success, but native code is told only when the result map is
		// also non-null. For example, code 102 with a null arg1 gives no callback and no toast.
		if(code==102||code==104)
		{
			if(arg1!=null){
			   CallBackToC.payCallBack(Project_DianYanMM.buyNum);
	           Toast.makeText(context, "购买成功", Toast.LENGTH_LONG).show();
			}
		
		
		}
		else {
			   // Index 7 gets its own toast text on failure, while both branches report 0 to
			   // native code.
			   if(Project_DianYanMM.buyNum==7){
				   CallBackToC.payCallBack(0);
				   Toast.makeText(context, "激活失败", Toast.LENGTH_LONG).show();
			   }
			   else{
				   
				   CallBackToC.payCallBack(0);
				   Toast.makeText(context, "购买失败", Toast.LENGTH_LONG).show();
			   }
			result="订购结果" + Purchase.getReason(code);
		}
		System.out.println(result);
	}
	
	/*查询结果**/
	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG,"license finish, status code = "+code);
		iapHandler.obtainMessage(10002);
		
		String result="查询成功,该商品已购买";
		// Code 101 means the item is already purchased. For it, the LeftDay, OrderId and Paycode
		// entries are each appended only when present and not blank.
		if(code!=101)
		{
			
			     result="查询结果：" + Purchase.getReason(code);
		}
		else 
		{
			
			String LeftDay=(String) arg1.get("LeftDay");
			if (LeftDay != null && LeftDay.trim().length() != 0) 
			{
				result=result+",剩余时间 ： "+LeftDay;
			}
				
			String OrderID=(String) arg1.get("OrderId");
			
			if(OrderID != null && OrderID.trim().length() != 0)
			{
				result=result+",OrderID ： "+OrderID;
			}
			
			String Paycode=(String) arg1.get("Paycode");
			if (Paycode != null && Paycode.trim().length() != 0) {
				result=result+",Paycode:"+Paycode;
			}
		}
		System.out.println(result);
	}
	@Override
	public void onUnsubscribeFinish(int arg0) {
	}

}
