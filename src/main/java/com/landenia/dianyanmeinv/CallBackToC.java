/*
 * Forwards purchase results and message requests from Java into native methods.
 */
package com.landenia.dianyanmeinv;

public class CallBackToC {
	public native static int CpayCallBack(int indexs);
	public native static int Cpayshowmessage();
	public static void payCallBack(int indexs){
		CpayCallBack(indexs);
	}
	public static void showmessage(){
		Cpayshowmessage();
	}
}
