/*
 * Checks, under Robolectric, what the activity and its billing listener show or print. Each test
 * builds a fresh activity and idles the main looper so posted messages run before any assertion;
 * purchase results are read back from the latest toast.
 */
package com.landenia.dianyanmeinv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Project_DianYanMMTest {
	private Project_DianYanMM activity;

	@Before
	public void start() {
		// setup() drives the activity through its lifecycle up to resume; idling afterwards
		// delivers what it posted, such as the init toast.
		activity = Robolectric.buildActivity(Project_DianYanMM.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Idles the looper so the handler's toast has been shown, then returns its text, or null if no
	 * toast was shown.
	 */
	private String buy(int item) {
		Project_DianYanMM.ShowBuyDialog(item);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void startShowsInitResult() {
		assertEquals("初始化结果：" + Purchase.getReason(Purchase.INIT_OK), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unpaidSaysFailure() {
		// Without a replaced purchase object, item 3 and item 7 report different failure wording.
		assertEquals("购买失败", buy(3));
		assertEquals("激活失败", buy(7));
	}

	@Test
	public void paidOrdersItemsPaycode() {
		final List<String> ordered = new ArrayList<String>();
		// Replaces the shared static purchase object; each order records its paycode and answers
		// code 102 with an order id.
		Project_DianYanMM.purchase = new Purchase() {
			@Override
			public void order(Context context, String paycode, OnPurchaseListener listener) {
				ordered.add(paycode);
				HashMap<String, String> info = new HashMap<String, String>();
				info.put("OrderId", "1");
				listener.onBillingFinish(102, info);
			}
		};
		assertEquals("购买成功", buy(1));
		buy(7);
		assertEquals(Arrays.asList("YOUR_PAYCODE_7", "YOUR_PAYCODE_1"), ordered);
	}

	@Test
	public void queryPrintsAnswer() {
		IAPListener listener = new IAPListener(activity, new IAPHandler(activity));
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("LeftDay", "3");
		// A blank order id leaves the OrderID part out of the printed line, as the first assertion
		// checks.
		info.put("OrderId", " ");
		info.put("Paycode", "P");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is captured because query results are printed rather than toasted; it is
		// restored before asserting.
		System.setOut(new PrintStream(printed, true));
		listener.onQueryFinish(101, info);
		info.put("OrderId", "9");
		listener.onQueryFinish(101, info);
		listener.onQueryFinish(Purchase.BILLING_UNAVAILABLE, null);
		System.setOut(out);
		String text = printed.toString();
		assertTrue(text.contains("查询成功,该商品已购买,剩余时间 ： 3,Paycode:P\n"));
		assertTrue(text.contains("查询成功,该商品已购买,剩余时间 ： 3,OrderID ： 9,Paycode:P\n"));
		assertTrue(text.contains("查询结果：" + Purchase.getReason(Purchase.BILLING_UNAVAILABLE)));
	}

	@Test
	public void gameMessageReachesGame() {
		// No assertion: the test passes as long as the call does not throw.
		CallBackToC.showmessage();
	}
}
