/*
 * Runs a camera scan screen for verification codes and passes the outcome back to the activity
 * that started it. onCreate sets the capture layout, finds the scan line, arrow and light icons,
 * attaches their click listeners and then starts a background ScanRunnable. startScanAnimation
 * sizes the scan line to the camera's scan rectangle and sweeps it down the middle of the screen.
 * Scan outcomes arrive through handleResult, which either returns an extra named resultString with
 * result code 1000 or shows a toast, and then closes the screen.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.zxing.camera.CameraManager;

/**
 * 核销码扫一扫Activity
 * 
 */
public class VerificationCaptureActivity extends  BaseCaptureActivity   {
	

	private ImageView scanLineView, arrowView, lightView;
	boolean flashEnabled;
	Handler handler = new ScanHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The capture layout must be set before initViews, because findViewById only searches the
		// inflated layout; called earlier, it would leave all three image fields null.
		setCaptureContentView(R.layout.activity_verification_scan);
		initViews();
		initListeners();
	}

	private void initViews() {

		scanLineView = (ImageView) findViewById(R.id.mImageViewMiddle);
		arrowView = (ImageView) findViewById(R.id.iv_arrow);
		lightView = (ImageView) findViewById(R.id.iv_light);

	}

	private void initListeners() {
		arrowView.setOnClickListener(new ArrowClickListener(this));
		lightView.setOnClickListener(new LightClickListener(this));
		new Thread(new ScanRunnable(this)).start();
	}

	@Override
	protected void handleResult(int type, String obj) {
		// Types 3 and 1 both return result code 1000 under resultString, carrying the scanned text
		// or the literal "-1". Types 0 and 2 only show a toast. All four close the activity, while
		// any other type leaves the screen open.
		switch (type) {
		case 3:
			Intent intent =  new Intent();
			intent.putExtra("resultString", obj);
			this.setResult(1000, intent);
			finish();
			break;
		case 0:
			Toast.makeText(this, "扫描失败!", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case 2:
			ToastUtil.showToast(VerificationCaptureActivity.this,
					"拍照机权被拦截，请在权限管理软件中设置允许" + getResources().getString(R.string.app_name) + "的拍照机权");
			finish();
			break;
		case 1:
			Intent intent1 = new Intent();
			intent1.putExtra("resultString", "-1");
			this.setResult(1000, intent1);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected int getViewfinderViewId() {
		return R.id.viewfinder_view;
	}

	@Override
	protected int getPreviewViewId() {
		return R.id.preview_view;
	}

	public void startScanAnimation() {
		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		 int width = wm.getDefaultDisplay().getWidth();
		 int height = wm.getDefaultDisplay().getHeight();
		Rect backgroundRect = null;
		try {
			// Any exception from getScanRect is treated as type 2, so the user sees the
			// camera-permission toast and the screen closes without animating.
			backgroundRect = CameraManager.getInstance().getScanRect();
		} catch (Exception e) {
			handleResult(2, null);
			return;
		}
		// With a null rectangle nothing happens, and the scan line keeps its layout visibility.
		if (backgroundRect != null) {
			scanLineView.setVisibility(View.VISIBLE);
			// The line is exactly as wide as the scan rectangle, and its height follows the image.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					backgroundRect.right - backgroundRect.left,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			scanLineView.setLayoutParams(params);
			// The x offset stays at the rectangle's left edge while y moves from 3/9 to 5/9 of the
			// screen height; for a height of 1800 px the line runs from 600 to 1000 px in 2.5 s.
			TranslateAnimation mAnimation = new TranslateAnimation(
					backgroundRect.left, backgroundRect.left, 3*height / 9,
					5*height / 9);
			mAnimation.setDuration(2500);
			scanLineView.setAnimation(mAnimation);
			// With the repeat count set to Integer.MAX_VALUE, the sweep keeps restarting from the
			// top for as long as the screen is shown.
			mAnimation.setRepeatCount(Integer.MAX_VALUE);
			mAnimation.start();
		} 
	}
}
