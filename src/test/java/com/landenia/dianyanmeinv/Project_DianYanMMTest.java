package com.landenia.dianyanmeinv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
		activity = Robolectric.buildActivity(Project_DianYanMM.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsInitResult() {
		assertEquals("初始化结果：" + Purchase.getReason(Purchase.INIT_OK), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gameMessageReachesGame() {
		CallBackToC.showmessage();
	}
}
