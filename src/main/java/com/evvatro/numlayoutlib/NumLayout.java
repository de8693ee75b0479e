package com.evvatro.numlayoutlib;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvatro.numlayoutlib.config.BlockViewConfig;
import com.evvatro.numlayoutlib.config.BtnViewConfig;
import com.evvatro.numlayoutlib.config.LayoutViewConfig;
import com.evvatro.numlayoutlib.config.TextViewConfig;
import com.evvatro.numlayoutlib.config.ViewConfig;
import com.evvatro.numlayoutlib.config.inter.IBlock;
import com.evvatro.numlayoutlib.listener.OnIntegerErrorListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Number stepper built from a {@link ViewConfig} tree (see {@link #setConfig}): layouts, buttons,
 * blocks and number items (a text, or an edit box for typing), each found by its tag. The number
 * of an item changes by its step with {@link #addNumWithTag}/{@link #lesNumWithTag}, by typing
 * (checked when the edit box is left or "done" is pressed, or on {@link #confirmEditDataWithTag}),
 * or is set by code. A new number must stay within the item's bounds and be a multiple of its
 * step; a number that breaks a rule goes to the item's {@link OnIntegerErrorListener}, which may
 * give the number to use, otherwise it is brought into range. Taps on items go to the
 * {@link OnItemClickListener}; accepted changes to the {@link OnInputListener}.
 */
public class NumLayout extends LinearLayout
{
	private static final int LINE_COLOR = 0xffdddddd;

	private final Map<String, NumItem> mItems = new HashMap<>();
	private OnItemClickListener mOnItemClickListener;
	private OnInputListener mOnInputListener;

	/**
	 * Gets a tap on any item.
	 */
	public interface OnItemClickListener
	{
		void onItemClick(NumLayout numLayout, View view, ViewConfig.ViewType viewType, String tag);
	}

	/**
	 * Gets an accepted new number of a number item (from the buttons, typing or a confirm).
	 */
	public interface OnInputListener
	{
		void onInputComplete(NumLayout numLayout, String beforeText, String newText, float number,
				float maxNumber, float minNumber);
	}

	/**
	 * Gets every change of the text of a number item, including ones set by code.
	 */
	public interface ItemCallback
	{
		void onNumChanged(NumLayout numLayout, String tag, String text);
	}

	public NumLayout(Context context)
	{
		this(context, null);
	}

	public NumLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public NumLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * Replaces the items with the ones of {@code config}: a {@link LayoutViewConfig} lays its
	 * children out in its orientation, any other config is a single item.
	 */
	public void setConfig(ViewConfig config)
	{
		removeAllViews();
		mItems.clear();
		if (config == null)
		{
			return;
		}
		if (config instanceof LayoutViewConfig)
		{
			LayoutViewConfig layout = (LayoutViewConfig) config;
			setOrientation(layout.getOrientation() == LayoutViewConfig.VERTICAL ? VERTICAL : HORIZONTAL);
			for (ViewConfig child : layout.getChildrenView().values())
			{
				addView(createView(child), createParams(child));
			}
		}
		else
		{
			addView(createView(config), createParams(config));
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener)
	{
		mOnItemClickListener = listener;
	}

	public void setOnInputListener(OnInputListener listener)
	{
		mOnInputListener = listener;
	}

	public void setItemCallback(String tag, ItemCallback callback)
	{
		NumItem item = mItems.get(tag);
		if (item != null)
		{
			item.callback = callback;
		}
	}

	public void setOnIntegerErrorListenerWithTag(String tag, OnIntegerErrorListener listener)
	{
		NumItem item = mItems.get(tag);
		if (item != null)
		{
			item.integerErrorListener = listener;
		}
	}

	/**
	 * Raises the number of the item by its step.
	 */
	public void addNumWithTag(String tag)
	{
		NumItem item = mItems.get(tag);
		if (item != null)
		{
			applyNumber(item, parse(item.current) + step(item), true);
		}
	}

	/**
	 * Lowers the number of the item by its step.
	 */
	public void lesNumWithTag(String tag)
	{
		NumItem item = mItems.get(tag);
		if (item != null)
		{
			applyNumber(item, parse(item.current) - step(item), true);
		}
	}

	/**
	 * Shows {@code num} in the item as it is, without checks and without telling the
	 * {@link OnInputListener}.
	 */
	public void setNumWithTag(String tag, String num)
	{
		NumItem item = mItems.get(tag);
		if (item != null)
		{
			showText(item, num);
		}
	}

	/**
	 * Checks and takes the number typed into the item, as when its edit box is left.
	 */
	public void confirmEditDataWithTag(String tag)
	{
		NumItem item = mItems.get(tag);
		if (item != null)
		{
			confirm(item);
		}
	}

	/**
	 * Puts the item back to the number of its config.
	 */
	public void resetItem(String tag)
	{
		NumItem item = mItems.get(tag);
		if (item != null)
		{
			showText(item, initialText(item.config));
		}
	}

	/**
	 * Whether the item reacts to taps and long taps; an edit box that cannot be tapped cannot be
	 * typed into either.
	 */
	public void setItemClickable(String tag, boolean clickable, boolean longClickable)
	{
		View view = findItemView(tag);
		if (view == null)
		{
			return;
		}
		view.setClickable(clickable);
		view.setLongClickable(longClickable);
		if (view instanceof EditText)
		{
			view.setFocusable(clickable);
			view.setFocusableInTouchMode(clickable);
		}
	}

	/**
	 * Enables or disables the item and sets whether it can take the focus (for an edit box:
	 * whether it can be typed into).
	 */
	public void setViewEnableWithTag(String tag, boolean enabled, boolean focusable)
	{
		View view = findItemView(tag);
		if (view == null)
		{
			return;
		}
		view.setEnabled(enabled);
		view.setFocusable(focusable);
		view.setFocusableInTouchMode(focusable);
	}

	private View findItemView(String tag)
	{
		if (tag == null)
		{
			return null;
		}
		NumItem item = mItems.get(tag);
		if (item != null)
		{
			return item.view;
		}
		return findViewWithTag(tag);
	}

	private View createView(final ViewConfig config)
	{
		Context context = getContext();
		View view;
		switch (config.getViewType())
		{
			case LAYOUT:
				LayoutViewConfig layoutConfig = (LayoutViewConfig) config;
				LinearLayout layout = new LinearLayout(context);
				layout.setOrientation(layoutConfig.getOrientation() == LayoutViewConfig.VERTICAL
						? VERTICAL : HORIZONTAL);
				layout.setGravity(config.getGravity());
				for (ViewConfig child : layoutConfig.getChildrenView().values())
				{
					layout.addView(createView(child), createParams(child));
				}
				view = layout;
				break;
			case BTN:
				BtnViewConfig btnConfig = (BtnViewConfig) config;
				TextView button = new TextView(context);
				button.setText(btnConfig.getText());
				if (btnConfig.getTextColor() != null)
				{
					button.setTextColor(btnConfig.getTextColor());
				}
				if (btnConfig.getTextSize() > 0)
				{
					button.setTextSize(TypedValue.COMPLEX_UNIT_SP, btnConfig.getTextSize());
				}
				button.setGravity(config.getGravity());
				setIcons(button, config);
				view = button;
				break;
			case TEXT:
			case EDIT:
				view = createNumberView((TextViewConfig) config);
				break;
			case BLOCK:
			default:
				view = new View(context);
				if (config instanceof BlockViewConfig
						&& ((BlockViewConfig) config).getBlockType() == IBlock.BlockType.LINE)
				{
					view.setBackgroundColor(LINE_COLOR);
				}
				break;
		}
		view.setTag(config.getTag());
		view.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mOnItemClickListener != null)
				{
					mOnItemClickListener.onItemClick(NumLayout.this, v, config.getViewType(), config.getTag());
				}
			}
		});
		return view;
	}

	private View createNumberView(TextViewConfig config)
	{
		final TextView textView;
		if (config.getViewType() == ViewConfig.ViewType.EDIT)
		{
			EditText edit = new EditText(getContext());
			edit.setBackgroundDrawable(null);
			edit.setPadding(0, 0, 0, 0);
			edit.setSingleLine(true);
			edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
			edit.setInputType(config.isDecimal()
					? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
					: InputType.TYPE_CLASS_NUMBER);
			textView = edit;
		}
		else
		{
			textView = new TextView(getContext());
		}
		if (config.getTextColor() != null)
		{
			textView.setTextColor(config.getTextColor());
		}
		if (config.getTextSize() > 0)
		{
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getTextSize());
		}
		textView.setGravity(config.getGravity());
		setIcons(textView, config);

		final NumItem item = new NumItem(config, textView);
		item.current = initialText(config);
		textView.setText(item.current);
		if (config.getTag() != null)
		{
			mItems.put(config.getTag(), item);
		}
		if (textView instanceof EditText)
		{
			textView.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
				{
					if (actionId == EditorInfo.IME_ACTION_DONE)
					{
						confirm(item);
						v.clearFocus();
					}
					return false;
				}
			});
			textView.setOnFocusChangeListener(new OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(View v, boolean hasFocus)
				{
					if (!hasFocus)
					{
						confirm(item);
					}
				}
			});
		}
		return textView;
	}

	private LayoutParams createParams(ViewConfig config)
	{
		LayoutParams params = new LayoutParams(config.getWidth(), config.getHeight());
		params.setMargins(config.getMarginStart(), config.getMarginTop(), config.getMarginEnd(),
				config.getMarginBottom());
		params.gravity = Gravity.CENTER;
		return params;
	}

	private static void setIcons(TextView view, ViewConfig config)
	{
		if (config.getLeftIconRes() != 0 || config.getRightIconRes() != 0)
		{
			view.setCompoundDrawablesWithIntrinsicBounds(config.getLeftIconRes(), 0, config.getRightIconRes(), 0);
		}
	}

	private void confirm(NumItem item)
	{
		CharSequence typed = item.view.getText();
		String text = typed == null ? "" : typed.toString().trim();
		if (text.equals(item.current))
		{
			return;
		}
		applyNumber(item, parse(text), true);
	}

	/**
	 * Checks {@code value} against the item's rules, lets the error listener or the default
	 * correction fix it, shows it and, if it differs from before, tells the input listener.
	 */
	private void applyNumber(NumItem item, float value, boolean notify)
	{
		TextViewConfig config = item.config;
		float min = config.getMinNum();
		float max = config.getMaxNum();
		float step = config.getTolerance();
		String before = item.current;

		OnIntegerErrorListener.ErrorType error = null;
		if (value <= 0 && min > 0)
		{
			error = OnIntegerErrorListener.ErrorType.LT_ZERO;
		}
		else if (value < min)
		{
			error = OnIntegerErrorListener.ErrorType.LT_MIN;
		}
		else if (value > max)
		{
			error = OnIntegerErrorListener.ErrorType.GT_MAX;
		}
		else if (!isMultiple(value, step))
		{
			error = OnIntegerErrorListener.ErrorType.NOT_SATISFY_TOLERANCE;
		}

		if (error != null)
		{
			Integer fixed = null;
			if (!config.isDecimal() && item.integerErrorListener != null)
			{
				fixed = item.integerErrorListener.onIntegerError(error, (int) value, (int) min, (int) max,
						(int) step);
			}
			value = fixed != null ? fixed : correct(value, min, max, step);
		}

		String text = format(value, config.isDecimal());
		showText(item, text);
		if (notify && !text.equals(before) && mOnInputListener != null)
		{
			mOnInputListener.onInputComplete(this, before, text, value, max, min);
		}
	}

	private void showText(NumItem item, String text)
	{
		item.current = text;
		item.view.setText(text);
		if (item.view instanceof EditText)
		{
			((EditText) item.view).setSelection(item.view.getText().length());
		}
		if (item.callback != null)
		{
			item.callback.onNumChanged(this, item.config.getTag(), text);
		}
	}

	/**
	 * Nearest number within [min, max] that is a multiple of the step (rounded up at the bottom,
	 * down at the top).
	 */
	private static float correct(float value, float min, float max, float step)
	{
		float result = Math.max(min, Math.min(max, value));
		if (step > 0)
		{
			float up = (float) Math.ceil(result / step) * step;
			result = up <= max ? up : (float) Math.floor(max / step) * step;
			if (result < min)
			{
				result = min;
			}
		}
		return result;
	}

	private static boolean isMultiple(float value, float step)
	{
		if (step <= 0)
		{
			return true;
		}
		if (Float.isNaN(value) || Float.isInfinite(value))
		{
			return false;
		}
		BigDecimal remainder = new BigDecimal(String.valueOf(value)).remainder(new BigDecimal(String.valueOf(step)));
		return remainder.signum() == 0;
	}

	private static float step(NumItem item)
	{
		float step = item.config.getTolerance();
		return step > 0 ? step : 1;
	}

	private static float parse(String text)
	{
		if (TextUtils.isEmpty(text))
		{
			return 0;
		}
		try
		{
			return Float.parseFloat(text);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	private static String format(float value, boolean decimal)
	{
		if (!decimal)
		{
			return String.valueOf(Math.round(value));
		}
		return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
	}

	private static String initialText(TextViewConfig config)
	{
		if (config.getText() != null)
		{
			return config.getText().toString();
		}
		return format(Math.max(config.getMinNum(), 0), config.isDecimal());
	}

	/**
	 * A number item: its config, its view and the number it shows.
	 */
	private static class NumItem
	{
		final TextViewConfig config;
		final TextView view;
		String current;
		OnIntegerErrorListener integerErrorListener;
		ItemCallback callback;

		NumItem(TextViewConfig config, TextView view)
		{
			this.config = config;
			this.view = view;
		}
	}
}
