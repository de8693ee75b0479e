/*
 * Recognises a plate from the image bytes that ACamera passes under "plateData". The recognition
 * runs on a worker thread, and the result is shown on the UI thread. onCreate starts a thread on
 * this Runnable. run calls OcrEngine and posts the recognition status code to mOcrHandler. That
 * handler either shows the plate text or finishes with result 104.
 */
package com.ym.android.plate;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lordera.qichechaoren_business.R;
import com.ym.android.base.BaseActivity;
import com.ym.android.engine.pn.OcrEngine;
import com.ym.android.vo.VinInfo;

public class ARecognize extends BaseActivity implements Runnable {

	/** OCR识别结果 */
	private VinInfo plate = new VinInfo();
	private TextView mRecoResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plate_recognize);

		mRecoResult = (TextView) findViewById(R.id.login);
		new Thread(this).start();
	}

	/**
	 * Status 1 shows the result and keeps the activity open. Codes 0, 3, 7, 8, 9 and -2 finish
	 * with result 104, and each of them except 0 shows a toast first. Any other code is ignored,
	 * leaving the activity open with no result shown.
	 */
	private Handler mOcrHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ARecognize.this.mRecoResult.setVisibility(View.VISIBLE);
				ARecognize.this.mRecoResult.setText(plate.toString());
				break;
			case 3:
				Toast.makeText(ARecognize.this, R.string.ocr_fail, Toast.LENGTH_SHORT).show();
				ARecognize.this.setResult(104);
				ARecognize.this.finish();
				break;
			case 0:
				ARecognize.this.setResult(104);
				ARecognize.this.finish();
				break;
			case 9:
				Toast.makeText(ARecognize.this.getBaseContext(), "引擎初始化失败", Toast.LENGTH_LONG).show();
				ARecognize.this.setResult(104);
				ARecognize.this.finish();
				break;
			case 8:
				Toast.makeText(ARecognize.this.getBaseContext(), "授权失败", Toast.LENGTH_LONG).show();
				ARecognize.this.setResult(104);
				ARecognize.this.finish();
				break;
			case 7:
				Toast.makeText(ARecognize.this.getBaseContext(), "引擎过期", Toast.LENGTH_LONG).show();
				ARecognize.this.setResult(104);
				ARecognize.this.finish();
				break;
			case -2:
				Toast.makeText(ARecognize.this, R.string.ocr_fail, Toast.LENGTH_SHORT).show();
				ARecognize.this.setResult(104);
				ARecognize.this.finish();
				break;
			default:
				break;
			}
		}
	};

	public void run() {
		OcrEngine ocr = new OcrEngine();
		try {
			// Null when ACamera launches recognition from the camera_flash button, which sends no
			// bytes.
			byte[] plateData = getIntent().getByteArrayExtra("plateData");
			plate = ocr.recognize(ARecognize.this, plateData);
			if (plate.getRecogStatus() == 1) {
				mOcrHandler.sendEmptyMessage(1);
			} else {
				mOcrHandler.sendEmptyMessage(plate.getRecogStatus());
			}
		} catch (java.lang.OutOfMemoryError e) {
			// An out-of-memory error during recognition is reported as -2 and handled like a
			// recognition failure.
			mOcrHandler.sendEmptyMessage(-2);
		}
	}
}
