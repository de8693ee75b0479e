/*
 * Shows a live camera preview, lets the user capture a licence-plate photo, and passes the
 * captured bytes and collected image names to ARecognize. The preview surface's callbacks drive
 * the camera: surfaceCreated opens it and settles the flash mode, surfaceChanged sizes and starts
 * the preview, and surfaceDestroyed closes it. A shutter press disables the buttons and asks
 * CameraManager to focus. The outcome comes back as a message to mHandler, which re-enables the
 * buttons and either launches recognition or restarts the preview. imagesName and plateData are
 * shared by the handler and the click listener.
 */
package com.ym.android.plate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.lordera.qichechaoren_business.R;
import com.ym.android.base.BaseActivity;
import com.ym.android.base.Config;
import com.ym.android.other.pn.CameraManager;

import java.io.IOException;
import java.util.ArrayList;

public class ACamera extends BaseActivity implements SurfaceHolder.Callback {

	private SurfaceView mSurfaceView;
	private SurfaceHolder mSurfaceHolder;

	private CameraManager mCameraManager;
	/**
	 * Holds one of "on", "off" or "auto" once surfaceCreated has checked it against the camera,
	 * and setFlashModel cycles it through those values.
	 */
	private String flashModel = "off";

	private ImageButton mShutter;
	private ImageButton mFlash;
	private ImageButton mFlash_true;
	private Button camera_shutter_a;
	private Button camera_shutter_b;
	private Button camera_recog;
	/**
	 * Cleared on every resume, so each visit starts a fresh list that is sent along with each
	 * recognition launch.
	 */
	private ArrayList<String> imagesName = new ArrayList<String>();
	/**
	 * Keeps the last successful capture across resumes, so the recognise button can resend it
	 * without a new shot.
	 */
	private byte[] plateData = null;
	/**
	 * Handed to CameraManager in onCreate, so capture results arrive here. what == 1 means
	 * success, with the image name in obj and the bytes under "picData". Any other value is a
	 * failure and restarts the preview. Both paths re-enable all three shutter buttons that
	 * onClick disabled.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				imagesName.add((String) msg.obj);
				plateData = msg.getData().getByteArray("picData");
				Intent intent = new Intent(ACamera.this, ARecognize.class);
				intent.putExtra("imagesName", imagesName);
				intent.putExtra("plateData", plateData);
				startActivityForResult(intent, 113);
			} else {
				Toast.makeText(ACamera.this, R.string.capture_fail, Toast.LENGTH_SHORT).show();
				mCameraManager.initDisplay();
			}
			mShutter.setEnabled(true);
			camera_shutter_a.setEnabled(true);
			camera_shutter_b.setEnabled(true);
		};
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plate_camera);

		mCameraManager = new CameraManager(this, mHandler);
		flashModel = Config.getFlashMode(this);
		initViews();
	}

	@Override
	protected void onResume() {
		imagesName.clear();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		safeRelease();
		super.onDestroy();
	}

	/**
	 * Any return from ARecognize, whatever its request or result code (ARecognize finishes with
	 * 104), restarts the preview so another shot can be taken.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		mCameraManager.initDisplay();
	}

	private void initViews() {
		// Init UI button
		mShutter = (ImageButton) findViewById(R.id.camera_shutter);
		mFlash = (ImageButton) findViewById(R.id.camera_flash);
		mFlash_true = (ImageButton) findViewById(R.id.camera_flash_true);
		camera_shutter_a = (Button) findViewById(R.id.camera_shutter_a);
		camera_shutter_b = (Button) findViewById(R.id.camera_shutter_b);
		camera_recog = (Button) findViewById(R.id.camera_recog);
		mShutter.setOnClickListener(mLsnClick);
		mFlash.setOnClickListener(mLsnClick);
		mFlash_true.setOnClickListener(mLsnClick);
		camera_shutter_a.setOnClickListener(mLsnClick);
		camera_shutter_b.setOnClickListener(mLsnClick);
		camera_recog.setOnClickListener(mLsnClick);

		mSurfaceView = (SurfaceView) findViewById(R.id.camera_sv);
		mSurfaceHolder = mSurfaceView.getHolder();
		mSurfaceHolder.addCallback(this);
		// Required on older Android versions for a SurfaceView that receives camera preview
		// frames.
		mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	private View.OnClickListener mLsnClick = new View.OnClickListener() {

		@Override
		public void onClick(android.view.View v) {
			switch (v.getId()) {
			case R.id.camera_shutter: // 拍照
				// Only this button is disabled here. The a and b variants disable all three so a
				// second tap cannot start another capture before mHandler re-enables them.
				mShutter.setEnabled(false);
				mCameraManager.requestFocuse();
				break;
			case R.id.camera_flash_true: // 闪光灯开关
				setFlashModel();
				break;
			case R.id.camera_shutter_a:
			case R.id.camera_shutter_b:
				mShutter.setEnabled(false);
				camera_shutter_a.setEnabled(false);
				camera_shutter_b.setEnabled(false);
				mCameraManager.requestFocuse();
				break;
			case R.id.camera_recog:
				// Without a capture in this session, a toast asks the user to photograph the plate
				// instead of launching recognition.
				if (plateData != null) {
					System.out.println("-------------recognize-------------");
					Intent intent = new Intent(ACamera.this, ARecognize.class);
					intent.putExtra("imagesName", imagesName);
					intent.putExtra("plateData", plateData);
					startActivityForResult(intent, 113);
				} else {
					Toast.makeText(ACamera.this, "请拍摄车牌", Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.camera_flash:
				// Adds a fixed file name and launches recognition without any image bytes.
				imagesName.add("001.jpg");
				Intent intent1 = new Intent(ACamera.this, ARecognize.class);
				intent1.putExtra("imagesName", imagesName);
				startActivityForResult(intent1, 113);

				break;
			}
		}
	};

	/**
	 * 设置闪光灯模式
	 */
	private void setFlashModel() {
		Log.d("test", "-------->>" + flashModel);
		// Each mode moves to its preferred next mode and falls back to the other if unsupported:
		// on→off (else auto), off→auto (else on), auto→on (else off). If neither is supported, or
		// flashModel holds another value, the mode and icon stay unchanged but the mode is still
		// applied below.
		if ("on".equals(flashModel)) {
			// 先检查off
			if (mCameraManager.isSupportFlash("off")) {
				flashModel = "off";
				mFlash_true.setImageResource(R.drawable.abc_btn_check_to_on_mtrl_000);
			}
			// 不支持再检查auto
			else if (mCameraManager.isSupportFlash("auto")) {
				flashModel = "auto";
				mFlash_true.setImageResource(R.drawable.abc_action_bar_item_background_material);
			}
		} else if ("off".equals(flashModel)) {
			// 先检查auto
			if (mCameraManager.isSupportFlash("auto")) {
				flashModel = "auto";
				mFlash_true.setImageResource(R.drawable.abc_action_bar_item_background_material);
			}
			// 不支持再检查on
			else if (mCameraManager.isSupportFlash("on")) {
				flashModel = "on";
				mFlash_true.setImageResource(R.drawable.abc_btn_default_mtrl_shape);
			}
		} else if ("auto".equals(flashModel)) {
			// 先检查on
			if (mCameraManager.isSupportFlash("on")) {
				flashModel = "on";
				mFlash_true.setImageResource(R.drawable.abc_btn_default_mtrl_shape);
			}
			// 不支持再检查off
			else if (mCameraManager.isSupportFlash("off")) {
				flashModel = "off";
				mFlash_true.setImageResource(R.drawable.abc_btn_check_to_on_mtrl_000);
			}
		}
		// Any exception from applying the mode is discarded, so the chosen mode and icon stay as
		// set above.
		try {
			mCameraManager.setCameraFlashMode(flashModel);
		} catch (Exception e) {

		}

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			mCameraManager.openCamera(holder);
			// The stored mode from Config can be null or unsupported on this camera, so the
			// camera's default replaces it before it is applied.
			if (flashModel == null || !mCameraManager.isSupportFlash(flashModel)) {
				flashModel = mCameraManager.getDefaultFlashMode();
			}

			// Only on and off get an icon here, so an "auto" mode leaves the button image
			// unchanged.
			if ("on".equals(flashModel)) {
				mFlash.setImageResource(R.drawable.abc_btn_default_mtrl_shape);
			} else if ("off".equals(flashModel)) {
				mFlash.setImageResource(R.drawable.abc_btn_check_to_on_mtrl_000);
			}
			mCameraManager.setCameraFlashMode(flashModel);
		} catch (RuntimeException e) {
			// TODO camera open error, need red alert msg, or dialog
			Toast.makeText(this, R.string.camera_funtion_error, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			// TODO camera open error, need red alert msg, or dialog
			Toast.makeText(this, R.string.camera_funtion_error, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Passes the longer side first. For example, a portrait surface of 1080×1920 becomes
		// setPreviewSize(1920, 1080).
		if (width > height) {
			mCameraManager.setPreviewSize(width, height);
		} else {
			mCameraManager.setPreviewSize(height, width);
		}
		mCameraManager.initDisplay();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mCameraManager.closeCamera();
	}

	/**
	 * Runs from onDestroy. After it, imagesName is null, so nothing may add to the list once the
	 * activity is destroyed.
	 */
	private void safeRelease() {
		if (imagesName != null) {
			imagesName.clear();
			imagesName = null;
		}
	}

}
