/*
 * Runs a change-password form with old, new and confirm fields. One shared text watcher lets the
 * submit button be pressed only while all three hold non-blank text. Submitting runs a fixed chain
 * of checks on the trimmed inputs; the first check that fails shows a toast and highlights only
 * its row. When every check passes, the old and new passwords are encrypted and posted to the
 * server with a request tag. onDestroy uses the same tag to cancel requests still in flight.
 * Success clears the session and moves to login, while a failed request is only logged.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import app.config.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.EncryptUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.widget.EditTextWithDel;

import java.util.HashMap;
import java.util.Map;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity2 {
	@Bind(R.id.toolbar_title)
	TextView toolbar_title;
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.et_old_pwd)
	EditTextWithDel et_old_pwd;
	@Bind(R.id.rl_pwd)
	RelativeLayout rl_pwd;
	@Bind(R.id.et_new_pwd)
	EditTextWithDel et_new_pwd;
	@Bind(R.id.rl_newpwd)
	RelativeLayout rl_newpwd;
	@Bind(R.id.et_new_pwd_sure)
	EditTextWithDel et_new_pwd_sure;
	@Bind(R.id.rl_repwd)
	RelativeLayout rl_repwd;
	@Bind(R.id.bt_submit)
	Button bt_submit;
	/**
	 * One watcher is shared by all three fields. It reads every field on each change, so it does
	 * not matter which field fired.
	 */
	private TextWatcher pwdTextWatcher =new PasswordTextWatcher(this);

	@Override
	protected void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);
		ButterKnife.bind(this);
		setupListeners();
	}

	void setupListeners(){
		toolbar_title.setText(R.string.title_change_password);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back listener holds the activity and calls finish, so the arrow closes the screen.
		toolbar.setNavigationOnClickListener(new ChangePasswordBackListener(this));
		//输入框监听
		et_old_pwd.addTextChangedListener(pwdTextWatcher);
		et_new_pwd.addTextChangedListener(pwdTextWatcher);
		et_new_pwd_sure.addTextChangedListener(pwdTextWatcher);
		// All three focus listeners call setupHints, so a focus change in any field rewrites every
		// hint, not just the hint of the field that changed.
		et_old_pwd.setOnFocusChangeListener(new OldPwdFocusListener(this));
		et_new_pwd.setOnFocusChangeListener(new NewPwdFocusListener(this));
		et_new_pwd_sure.setOnFocusChangeListener(new ConfirmPwdFocusListener(this));
	}

	@OnClick(R.id.bt_submit)
	void submit(){
		//底色设置白色
		rl_pwd.setBackgroundResource(R.color.white);
		// The reset runs before the checks so that a row highlighted on an earlier failed attempt
		// does not stay marked when another field fails now.
		rl_newpwd.setBackgroundResource(R.color.white);
		rl_repwd.setBackgroundResource(R.color.white);
		// The checks run in a fixed order: the three empty checks, then the three format checks,
		// then new equal to old, then new against confirm. Only the first failure is reported. For
		// example, with old "abc" and new empty, the user sees the empty-new message and its row
		// is marked, even if "abc" would fail the format check.
		if (StringUtils.isEmpty(et_old_pwd.getText().toString().trim())) {
			ToastUtil.showToast(mContext, "原密码不能为空");
			rl_pwd.setBackgroundResource(R.drawable.selecter_edittext);
		} else if (StringUtils.isEmpty(et_new_pwd.getText().toString().trim())) {
			ToastUtil.showToast(mContext, "新密码不能为空");
			rl_newpwd.setBackgroundResource(R.drawable.selecter_edittext);
		} else if (StringUtils.isEmpty(et_new_pwd_sure.getText().toString().trim())) {
			ToastUtil.showToast(mContext, "确认密码不能为空");
			rl_repwd.setBackgroundResource(R.drawable.selecter_edittext);
		} else if (!StringUtils.isValidPassword(et_old_pwd.getText().toString().trim())) {
			ToastUtil.showToast(mContext, "原密码格式不正确");
			rl_pwd.setBackgroundResource(R.drawable.selecter_edittext);
		} else if (!StringUtils.isValidPassword(et_new_pwd.getText().toString().trim())) {
			ToastUtil.showToast(mContext, "新密码格式不正确");
			rl_newpwd.setBackgroundResource(R.drawable.selecter_edittext);
		} else if (!StringUtils.isValidPassword(et_new_pwd_sure.getText().toString().trim())) {
			ToastUtil.showToast(mContext, "确认密码格式不正确");
			rl_repwd.setBackgroundResource(R.drawable.selecter_edittext);
		} else if (et_new_pwd.getText().toString().trim().equals(et_old_pwd.getText().toString().trim())) {
			ToastUtil.showToast(mContext, "新密码不能与原密码相同");
			rl_newpwd.setBackgroundResource(R.drawable.selecter_edittext);
		} else if (!et_new_pwd.getText().toString().trim().equals(et_new_pwd_sure.getText().toString().trim())) {
			ToastUtil.showToast(mContext, "新密码和确认密码不一致");
			rl_repwd.setBackgroundResource(R.drawable.selecter_edittext);
		} else {
			//密码上传到服务器
			submitRequest();
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels the requests queued in submitRequest under this same tag string, so the two
		// strings must stay identical.
		RequestQueueUtil.getRequestQueue().cancelAll("ChangePasswordActivity");
		super.onDestroy();
	}

	/**
	 * 提交给服务器
	 */
	private void submitRequest() {
		// Both values go into the map in encrypted form, under the keys "oldPwd" and "newPwd",
		// which the server reads.
		Map map = new HashMap();
		try {
			map.put("oldPwd", EncryptUtils.encrypt(et_old_pwd.getText().toString().trim()));
			map.put("newPwd", EncryptUtils.encrypt(et_new_pwd.getText().toString().trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The type token makes the body parse as a BaseResponse. The success listener handles a
		// parsed answer, and the error listener handles a request that failed.
		GsonRequest gsonObjRequest = new GsonRequest(
				1, // POST
				ApiUrls.modifyPwdUrl,
				map,
				new ResponseTypeToken(this).getType(),new ChangePasswordSuccessListener(this),new ChangePasswordErrorListener(this)
		);
		// This tag is what onDestroy cancels by, which ties every change request to this screen.
		gsonObjRequest.setTag("ChangePasswordActivity");
		RequestQueueUtil.getRequestQueue().add(gsonObjRequest);
	}


	/**
	 * Sets all three hints back to fixed prompts; it runs on every focus change in any of the
	 * fields.
	 */
	void setupHints(){
		et_old_pwd.setHint("请输入原密码");
		et_new_pwd.setHint("请输入新密码");
		et_new_pwd_sure.setHint("请再次输入新密码");
	}

	/**
	 * The toolbar's back arrow: closes the screen.
	 */
	private static class ChangePasswordBackListener implements View.OnClickListener {
		private final ChangePasswordActivity activity;

		ChangePasswordBackListener(ChangePasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.finish();
		}
	}

	/**
	 * Lets the submit button be pressed only while all three password fields hold text.
	 */
	private static class PasswordTextWatcher implements TextWatcher {
		private final ChangePasswordActivity activity;

		PasswordTextWatcher(ChangePasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The watcher reads the three fields through the activity and ignores s, because
			// enabling the button depends on all of them at once.
			String oldPwd = activity.et_old_pwd.getText().toString().trim();
			String newPwd = activity.et_new_pwd.getText().toString().trim();
			String newPwdSure = activity.et_new_pwd_sure.getText().toString().trim();
			// The text is trimmed first, so a field holding only spaces counts as empty and keeps
			// the button grey and unclickable.
			if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdSure)) {
				activity.bt_submit.setClickable(false);
				activity.bt_submit.setBackgroundResource(R.drawable.shape_gray);
			} else {
				activity.bt_submit.setClickable(true);
				activity.bt_submit.setBackgroundResource(R.drawable.selecter_red_button);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}

	/**
	 * Focus moving to or from the old-password field restores the three hints.
	 */
	private static class OldPwdFocusListener implements View.OnFocusChangeListener {
		private final ChangePasswordActivity activity;

		OldPwdFocusListener(ChangePasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			activity.setupHints();
		}
	}

	/**
	 * Focus moving to or from the new-password field restores the three hints.
	 */
	private static class NewPwdFocusListener implements View.OnFocusChangeListener {
		private final ChangePasswordActivity activity;

		NewPwdFocusListener(ChangePasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			activity.setupHints();
		}
	}

	/**
	 * Focus moving to or from the confirm field restores the three hints.
	 */
	private static class ConfirmPwdFocusListener implements View.OnFocusChangeListener {
		private final ChangePasswordActivity activity;

		ConfirmPwdFocusListener(ChangePasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			activity.setupHints();
		}
	}

	/**
	 * The answer of the change: the bare envelope.
	 */
	private static class ResponseTypeToken extends TypeToken<BaseResponse> {
		ResponseTypeToken(ChangePasswordActivity activity) {
		}
	}

	/**
	 * A changed password ends the session: the user is told, logged out and sent to the login
	 * screen, from which Back leaves the app. A refused change shows the server's message.
	 */
	private static class ChangePasswordSuccessListener implements Response.Listener<BaseResponse> {
		private final ChangePasswordActivity activity;

		ChangePasswordSuccessListener(ChangePasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onResponse(BaseResponse response) {
			// Nothing more happens when the response is null or when ResponseUtil.checkResponse
			// returns true for it; only a response that passes goes on to the logout.
			if (response == null || ResponseUtil.checkResponse(activity.mContext, response)) {
				return;
			}
			ToastUtil.showToast(activity.mContext, "密码修改成功");
			// The session is cleared before the login screen starts, so login never sees the old
			// session.
			UserSession.clearSession();
			Intent intent = new Intent(activity, LoginActivity_.class);
			// The extra value 1 is passed to the login screen, which decides from it how Back
			// behaves.
			intent.putExtra("LOGIN_BACK_TYPE", 1);
			activity.startActivity(intent);
			activity.finish();
		}
	}

	/**
	 * A request that did not get through is only logged; the form stays as it is.
	 */
	private static class ChangePasswordErrorListener implements Response.ErrorListener {
		private final ChangePasswordActivity activity;

		ChangePasswordErrorListener(ChangePasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			// The form is left unchanged, so the user can press submit again while all three
			// fields still hold text.
			LogUtils.warn("ChangePasswordActivity", "submitRequest failed:" + error);
		}
	}
}
