/*
 * Shows a popup centred over a parent view while audio is recorded and counts recording seconds.
 * The popup switches between a volume image, a cancel prompt and a too-short prompt. Resources are
 * read once in the constructor. show inflates the layout, resets the second counter and starts a
 * handler tick that repeats every second until sixty ticks have run, then fires the time-over
 * callback. The caller drives the display after show, and dismissing the popup runs
 * recycleResource, which stops the ticks and clears the handler, callback and context.
 */
package cn.udesk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.udesk.R;

/**
 * 录音框
 * 
 */
public class UdeskPopVoiceWindow extends PopupWindow implements
		PopupWindow.OnDismissListener {

	/**
	 * mIvState carries the volume images, while mIvCancle carries the cancel and too-short images;
	 * stateLinear is visible only when mIvCancle is gone.
	 */
	private ImageView mIvState;
	private ImageView mIvCancle;
	private TextView mRecordHint;
	private View stateLinear;

	/**
	 * 宽度和高度
	 */
	private int WIDTH;
	/**
	 * Pixel sizes read from dimension resources in initResId and applied on every show.
	 */
	private int HEIGHT;

	/**
	 * 录音时间
	 */
	private int videoTime = 0;

	/**
	 * 录制提示字符创
	 */
	private String udeskHintRecording;
	/**
	 * 取消字符创
	 */
	private String udeskHintCancel;
	/**
	 * 录制时间太短
	 */
	private String udeskHintTooShort;

	/**
	 * 资源运行环境
	 */
	private Context mContext;
	/**
	 * 录制通知回调
	 */
	private UdeskTimeEndCallback mCallback;

	/**
	 * 按下录制按钮开始录制，并开始计时，达到time时，回调接口
	 */
	public interface UdeskTimeEndCallback {
		public void onTimeOver();
	}

	/**
	 * cb may be null; the tick handler checks for null before calling it.
	 */
	public UdeskPopVoiceWindow(Context context, UdeskTimeEndCallback cb) {
		super(context);
		mContext = context;
		mCallback = cb;
		init(mContext);
	}

	/**
	 * 初始化资源id，设置窗口属性
	 * 
	 * @param context
	 */
	private void init(Context context) {
		initResId(context);
		// A non-focusable, non-touchable popup never takes input, so touches reach the window
		// beneath it while the popup is shown.
		setFocusable(false);
		setTouchable(false);
		setOutsideTouchable(false);
		setBackgroundDrawable(new ColorDrawable(context.getResources()
				.getColor(android.R.color.transparent)));
	}

	/**
	 * 显示PopupWindow
	 * 
	 * @param context
	 * @param parent
	 *            父view
	 */
	public void show(Context context, View parent) {
		LayoutInflater inflater = LayoutInflater.from(context);

		// The layout is inflated anew on each show, and the view fields are only set here, so the
		// state methods below need show to have run first.
		ViewGroup contentGroup = (ViewGroup) inflater.inflate(
				R.layout.udesk_im_record_popup, null);
		this.setContentView(contentGroup);
		mRecordHint = (TextView) contentGroup
				.findViewById(R.id.udesk_im_record_hint);
		mIvState = (ImageView) contentGroup
				.findViewById(R.id.udesk_im_record_state);
		mIvCancle = (ImageView) contentGroup
				.findViewById(R.id.udesk_im_record_cancle);
		stateLinear = contentGroup
				.findViewById(R.id.udesk_record_linearLayout);
		setOnDismissListener(this);// 设置弹出窗消失监听

		this.setWidth(WIDTH);
		this.setHeight(HEIGHT);

		// Counts ticks of the current showing; getVideoTime reads it.
		videoTime = 0;
		this.showAtLocation(parent, Gravity.CENTER, 0, 0);
		// Message 0 is HandleTypeTimeOver, so the first tick runs at once rather than after one
		// second.
		mTimeHandler.sendEmptyMessage(0);// 开始计时
	}

	/**
	 * 回收资源
	 */
	private void recycleResource() {
		// Removes pending ticks and any delayed dismiss before the handler is nulled. A dismissed
		// instance must not be shown again, because show needs mTimeHandler.
		mTimeHandler.removeCallbacksAndMessages(null);
		mCallback = null;
		udeskHintRecording = null;
		udeskHintCancel = null;
		mTimeHandler = null;
		mContext = null;
		udeskHintTooShort = null;
	}

	/**
	 * 图片提示更改为默认提示图片，恢复为初始状态
	 */
	public void readyToContinue() {
		mRecordHint.setText(udeskHintRecording);
		stateLinear.setVisibility(View.VISIBLE);
		mIvCancle.setVisibility(View.GONE);
		mIvState.setImageResource(ID_udesk_im_recording);

		// Resetting the cached id lets updateRecordStatus change the image again.
		mAudioTipsImgId = ID_udesk_im_recording;
	}

	/**
	 * 显示准备取消的提示信息和图片
	 */
	public void readyToCancelRecord() {
		mRecordHint.setText(udeskHintCancel);
		stateLinear.setVisibility(View.GONE);
		mIvCancle.setVisibility(View.VISIBLE);
		mIvCancle.setImageResource(ID_udesk_im_record_cancel);
		// With the cancel id cached, updateRecordStatus returns early and leaves the cancel image
		// in place.
		mAudioTipsImgId = ID_udesk_im_record_cancel;
	}

	/**
	 * 显示时间太短的提示信息和图片
	 */
	public void showTooShortHint() {
		mRecordHint.setText(udeskHintTooShort);
		stateLinear.setVisibility(View.GONE);
		mIvCancle.setVisibility(View.VISIBLE);
		mIvCancle.setImageResource(ID_udesk_im_record_too_short);
		// The cancel id is cached, so volume updates are ignored while the too-short image is
		// shown.
		mAudioTipsImgId = ID_udesk_im_record_cancel;
		// About 600 ms later the handler dismisses the popup, which also releases its resources
		// through onDismiss.
		mTimeHandler.sendEmptyMessageDelayed(HandleTypeShowTooShort, 600);// 延迟发送消息
	}

	private final int HandleTypeTimeOver = 0;
	private final int HandleTypeShowTooShort = 1;

	/**
	 * 录制音频开始计时
	 */
	Handler mTimeHandler = new Handler() {
		// Countdown worked example: the immediate first tick makes time 59 and videoTime 1, and
		// each later tick comes one second apart, so the 60th tick (about 59 s after show) reaches
		// 0.
		int time = 60;

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HandleTypeTimeOver:
				time--;
				videoTime++;
				// Reaching zero sends no further message, so ticking stops after the callback.
				if (time == 0) {
					if (mCallback != null)
						mCallback.onTimeOver();
				} else {
					sendEmptyMessageDelayed(HandleTypeTimeOver, 1000);
				}
				break;
			case HandleTypeShowTooShort:
				// dismiss triggers onDismiss, which runs recycleResource.
				dismiss();
				break;
			}

		}
	};

	@Override
	public void onDismiss() {
		recycleResource();
	}

	// 声明资源ID
	private int ID_udesk_im_record_cancel;
	private int ID_udesk_im_record_too_short;
	private int ID_udesk_im_recording;

	private void initResId(Context context) {
		Resources res = context.getResources();
		// getDimensionPixelOffset converts the dimension to whole pixels by truncation.
		WIDTH = res.getDimensionPixelOffset(R.dimen.udesk_im_record_popup_width);
		HEIGHT = res.getDimensionPixelOffset(R.dimen.udesk_im_record_popup_height);
		udeskHintRecording = res.getString(R.string.udesk_label_hint_recording);
		udeskHintCancel = res.getString(R.string.udesk_label_hint_cancel);
		udeskHintTooShort = res.getString(R.string.udesk_label_hint_too_short);

		ID_udesk_im_record_cancel = R.drawable.udesk_im_record_cancel;
		ID_udesk_im_record_too_short = R.drawable.udesk_im_record_too_short;
		// This is the same image the volume switch uses for its default case.
		ID_udesk_im_recording = R.drawable.udesk_im_recording10;

	}

	/**
	 * 录音图片缓存标志
	 */
	private int mAudioTipsImgId = 0;

	/**
	 * 更新PopupWindow中显示的音量大小
	 * 
	 * @param level
	 */
	public void updateRecordStatus(int level) {
		// 准备取消时不允许更改为音量图片
		if (mAudioTipsImgId == ID_udesk_im_record_cancel
				|| mAudioTipsImgId == ID_udesk_im_record_too_short)
			return;

		// Levels 1 to 8 select images 2 to 9; 0, negative values and anything above 8 fall to
		// image 10.
		switch (level) {
		case 1:
			changePopupTips(R.drawable.udesk_im_recording2);
			break;
		case 2:
			changePopupTips(R.drawable.udesk_im_recording3);
			break;
		case 3:
			changePopupTips(R.drawable.udesk_im_recording4);
			break;
		case 4:
			changePopupTips(R.drawable.udesk_im_recording5);
			break;
		case 5:
			changePopupTips(R.drawable.udesk_im_recording6);
			break;
		case 6:
			changePopupTips(R.drawable.udesk_im_recording7);
			break;
		case 7:
			changePopupTips(R.drawable.udesk_im_recording8);
			break;
		case 8:
			changePopupTips(R.drawable.udesk_im_recording9);
			break;
		default:
			changePopupTips(R.drawable.udesk_im_recording10);
			break;
		}
	}

	/**
	 * 更改PopupWindow中的图片提示
	 * 
	 * @param resId
	 */
	private void changePopupTips(int resId) {
		// Setting the image only when the id changes avoids reloading the same drawable on every
		// volume update.
		if (resId != mAudioTipsImgId) {
			mAudioTipsImgId = resId;
			mIvState.setImageResource(mAudioTipsImgId);
		}
	}

	public int getVideoTime() {
		// Equals the number of ticks since show, so it is 1 right after showing and 4 about 3.5 s
		// later.
		return videoTime;
	}
}
