/*
 * Hosts the Cocos2d-x game, loads the native "game" library and sets up in-app purchases. onCreate
 * sets the app info and initializes the Purchase singleton with an IAPListener. ShowBuyDialog
 * stores an item index in the static buyNum and posts to a handler, which places the order. When
 * the billing result arrives, the listener reads buyNum, so a second ShowBuyDialog made before the
 * first result changes the index that gets reported.
 */
package com.landenia.dianyanmeinv;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Project_DianYanMM extends Cocos2dxActivity {
    /**
     * Kept static so the static ShowBuyDialog and BuyDialog path can place orders without an
     * instance. It is set in onCreate, so ordering before onCreate has no context or listener.
     */
    private static Context context;
    private static IAPListener mListener;
    public static Purchase purchase;
    /**
     * Item index from the latest ShowBuyDialog call, which IAPListener reads when the billing
     * result arrives.
     */
    public static int buyNum;
    private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	private static final String ITEMS_PAYCODE1 = "YOUR_PAYCODE_1";
	private static final String ITEMS_PAYCODE2 = "YOUR_PAYCODE_2";
	private static final String ITEMS_PAYCODE3 = "YOUR_PAYCODE_3";
	private static final String ITEMS_PAYCODE4 = "YOUR_PAYCODE_4";
	private static final String ITEMS_PAYCODE5 = "YOUR_PAYCODE_5";
	private static final String ITEMS_PAYCODE6 = "YOUR_PAYCODE_6";
	private static final String ITEMS_PAYCODE7 = "YOUR_PAYCODE_7";
	static {
        // Loads the native library when the class is first initialized, before onCreate runs.
        System.loadLibrary("game");
     
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){  
        super.onCreate(savedInstanceState);
        context=this;
        IAPHandler iaphandler = new IAPHandler(this);
        mListener = new IAPListener(this, iaphandler);
        purchase=Purchase.getInstance();
        // Each SDK step is wrapped on its own, so a failing setAppInfo still lets init be tried.
        // Failures are only printed.
        try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			
			e1.printStackTrace();
		}
       
        try {
        	purchase.init(context, mListener);
		} catch (Exception e) {
			
			e.printStackTrace();
		}

       
    }
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
            case 1:
            	BuyDialog(buyNum);
                break;

            }
        }
    };
    /**
     * The index is stored before message 1 is posted, so the handler reads the updated buyNum. The
     * order itself runs on the handler's thread, not the caller's.
     */
    public static void ShowBuyDialog(int index){
		buyNum = index;
		handler.sendEmptyMessage(1);
	}
    public static void BuyDialog(int index){
		// Index 1 orders ITEMS_PAYCODE7 and index 7 orders ITEMS_PAYCODE1, while indexes 2 to 6
		// use their matching codes. Any other index places no order, so no billing callback
		// follows.
		switch (index) {
			case 1:
				purchase.order(context, ITEMS_PAYCODE7, mListener);
				break;
			case 2 :
				purchase.order(context, ITEMS_PAYCODE2, mListener);
				break;
			case 3:
				purchase.order(context, ITEMS_PAYCODE3, mListener);
				break;
			case 4:
				purchase.order(context, ITEMS_PAYCODE4, mListener);
				break;
			case 5:
				purchase.order(context, ITEMS_PAYCODE5, mListener);
				break;
			case 6:
				purchase.order(context, ITEMS_PAYCODE6, mListener);
				break;	
			case 7:
				purchase.order(context, ITEMS_PAYCODE1, mListener);
				break;
			
		}
	}
}
