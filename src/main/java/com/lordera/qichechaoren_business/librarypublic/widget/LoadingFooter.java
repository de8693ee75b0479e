/*
 * Builds a load-more footer view for a list and switches its text, spinner and visibility by
 * State. The constructor inflates the footer and hides it by moving to Idle. setState skips a
 * repeated state, and setStateDelayed posts the change to the footer's message queue so it runs
 * later on the UI thread.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

/**
 * <p>上拉加载更多FooterView</p>
 *
 */
public class LoadingFooter {

	/**
	 * Starting at Loading makes the constructor's setState(Idle) differ from the current state, so
	 * the footer is actually hidden.
	 */
	protected State state = State.Loading;

	protected View footerView;
	TextView textView;
	ProgressBar progressBar;
	private long animDuration;


	public enum State {
		Idle,
		TheEnd,
		Loading,
		LessDate
	}

	public LoadingFooter(Context context) {
		footerView = LayoutInflater.from(context).inflate(R.layout.loading_footer, null);
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 只消费点击事件，不做处理
			}
		});
		textView = (TextView) footerView.findViewById(R.id.textView);
		progressBar = (ProgressBar) footerView.findViewById(R.id.progressBar);
		animDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
		setState(State.Idle);
	}

	public View getView() {
		return footerView;
	}
	
	public State getState() {
		return state;
	}



	public void setState(State status) {
		// A repeated state leaves the views as they are, even if they were changed directly since.
		if (this.state == status) {
			return;
		}
		this.state = status;
		// The footer is made visible first and then hidden again by the states that should not
		// show it.
		footerView.setVisibility(View.VISIBLE);
		switch (status) {
			case Idle:
				footerView.setVisibility(View.GONE);
				break;
			case Loading:
				textView.setText(R.string.loading);
				textView.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.VISIBLE);
				break;
			case TheEnd:
				textView.setText(R.string.the_end);
				textView.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				break;
			// LessDate lands here and hides the footer just like Idle.
			default:
				footerView.setVisibility(View.GONE);
				break;
		}
	}

	public void setStateDelayed(final State status, long delayMillis) {
		// The same-state check runs when the runnable fires, against whatever state is current at
		// that moment.
		footerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				setState(status);
			}
		}, delayMillis);
	}
}
