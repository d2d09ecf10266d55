/*
 * Shows a long toast on the given activity with msg.obj as its text, only for messages whose what
 * code is 10000.
 */
package com.landenia.dianyanmeinv;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	private Activity context;
	public IAPHandler(Activity context)
	{
		this.context = context;
	}
	/*初始化结果*/
	@Override
	public void handleMessage(Message msg) {
		// Other what codes are ignored; obj must be a String or the cast throws.
		switch (msg.what) {
		case 10000:
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
			break;
		}
	}
}
