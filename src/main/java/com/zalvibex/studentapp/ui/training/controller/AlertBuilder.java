/*
 * Builds a dialog on a layout that a subclass supplies. The constructor creates the Dialog with
 * the subclass style and content view. The fluent setters then fill in the title, message, list,
 * custom view and up to three buttons. Each setter asks the subclass for its widget and then calls
 * the subclass's setVisibility with one of the TYPE_LAYOUT_VIEW codes. The one Dialog is shared by
 * every setter, so create(), show() and the button callbacks all hand out that same instance.
 * createAlertBuilder instantiates a subclass by reflection through its Context constructor.
 */
package com.zalvibex.studentapp.ui.training.controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/** *
 * AlertDialog以适配器的方式来判断生成的视图布局。
 */
public abstract class AlertBuilder {

	/**
	 * Section codes passed to setVisibility to name the part of the layout being shown or hidden.
	 */
	public static final int TYPE_LAYOUT_VIEW_TITLE = 1;
	public static final int TYPE_LAYOUT_VIEW_MESSAGE  = 2;
	public static final int TYPE_LAYOUT_VIEW_CUSTOMVIEW  = 3;
	public static final int TYPE_LAYOUT_VIEW_LIST  = 4;
	public static final int TYPE_LAYOUT_VIEW_BUTTON_NEGATIVE = 5;
	public static final int TYPE_LAYOUT_VIEW_BUTTON_NEUTRAL = 6;
	public static final int TYPE_LAYOUT_VIEW_BUTTON_POSITIVE = 7;

	private Context mContext;
	/**
	 * The single dialog built in the constructor; every setter changes it, and create() returns it
	 * rather than building a new one.
	 */
	private final Dialog mDialog;

	public Dialog getDialog() {
		return mDialog;
	}

	/**
	 * The widget getters are called each time a setter needs that part of the layout. A null
	 * button makes bindButton skip that button, but the other setters use what the getters return
	 * without a null check.
	 */
	public abstract int getDialogStyle();
	public abstract View getView(Context context);
	public abstract void setVisibility(int type, boolean visible);
	public abstract TextView getTitle();
	public abstract ViewGroup getParentLayout();
	public abstract TextView getMessageText();
	public abstract ScrollView getMessageScrollView();
	public abstract Button getPositiveButton();
	public abstract Button getNeutralButton();
	public abstract Button getNegativeButton();
	public abstract ListView getListView();
	public abstract ViewGroup getCustomView();

	public abstract int getDialogItemRowSingleLayout(); // 单选时layout
	public abstract int getDialogItemRowLayout(); // 单、多选时layout

	public AlertBuilder(Context context) {
		mContext = context;
		// getDialogStyle and getView are invoked here, before the subclass constructor body and
		// its field initializers run, so they must not depend on subclass fields set there.
		mDialog = new Dialog(mContext,getDialogStyle());
		mDialog.setContentView(getView(context));

		// The window is null-checked before adding the flag that lets the dialog draw the system
		// bar backgrounds.
		if ((mDialog.getWindow()) != null) {
			mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		}
	}

	/**
	 * Turns a view click into a DialogInterface click, passing the shared dialog and the stored
	 * button code. It does not dismiss the dialog, so a listener that should close it must call
	 * dismiss itself. With a null listener the click does nothing.
	 */
	class ButtonClickListener implements View.OnClickListener {
		AlertBuilder mBuilder;
		DialogInterface.OnClickListener mListener;
		int button;

		ButtonClickListener(AlertBuilder builder, OnClickListener listener, int which) {
			this.mBuilder = builder;
			this.mListener = listener;
			button = which;
		}

		@Override
		public void onClick(View v) {
			if (mListener != null) {
				mListener.onClick(mBuilder.create(), button);
			}
		}
	}

	/**
	 * Picks the widget and the section code from which. If which is not one of the three
	 * DialogInterface button codes, or the subclass returns null for that button, nothing is
	 * changed. This overload takes the text from a string resource.
	 */
	private void bindButton(int resId, OnClickListener listener, int which, int viewId) {
		TextView button = null;
		int type = -1;
		if (which == DialogInterface.BUTTON_NEGATIVE) {
			button = getNegativeButton();
			type = TYPE_LAYOUT_VIEW_BUTTON_NEGATIVE;
		} else if (which == DialogInterface.BUTTON_NEUTRAL) {
			button = getNeutralButton();
			type = TYPE_LAYOUT_VIEW_BUTTON_NEUTRAL;
		} else if (which == DialogInterface.BUTTON_POSITIVE) {
			button = getPositiveButton();
			type = TYPE_LAYOUT_VIEW_BUTTON_POSITIVE;
		}

		if (button != null) {
			button.setText(resId);
			setVisibility(type, true);
			// The listener receives viewId as its which argument. Callers pass the matching
			// AlertDialog button code, which is the same constant as the DialogInterface one.
			button.setOnClickListener(new ButtonClickListener(this, listener, viewId));
		}
	}

	/**
	 * Same selection as the resource overload, but sets literal text, so a null or empty string
	 * still makes the button visible.
	 */
	private void bindButton(String text, OnClickListener listener, int which, int viewId) {
		TextView button = null;
		int type = -1;
		if (which == DialogInterface.BUTTON_NEGATIVE) {
			button = getNegativeButton();
			type = TYPE_LAYOUT_VIEW_BUTTON_NEGATIVE;
		} else if (which == DialogInterface.BUTTON_NEUTRAL) {
			button = getNeutralButton();
			type = TYPE_LAYOUT_VIEW_BUTTON_NEUTRAL;
		} else if (which == DialogInterface.BUTTON_POSITIVE) {
			button = getPositiveButton();
			type = TYPE_LAYOUT_VIEW_BUTTON_POSITIVE;
		}

		if (button != null) {
			button.setText(text);
			setVisibility(type, true);
			button.setOnClickListener(new ButtonClickListener(this, listener, viewId));
		}
	}

	/**
	 * Returns null for any code other than the three button codes; it does not check whether the
	 * button was bound or is visible.
	 */
	public Button getButton(int whichButton) {
        if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
            return getNegativeButton();
        } else if (whichButton == DialogInterface.BUTTON_NEUTRAL) {
            return getNeutralButton();
        } else if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            return getPositiveButton();
        } else {
            return null;
        }
    }

	/**
	 * Sizes the parent layout as fractions of the screen: width 0.8 on a 1080-pixel-wide display
	 * gives (int)864.0 = 864 pixels. A fraction of 0, or one so small that the product truncates
	 * to 0, falls back to WRAP_CONTENT. It returns the dialog rather than this builder, so it ends
	 * a setter chain.
	 */
	public Dialog setSize(float width, float height) {
		Resources resources = mContext.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		int dialogWidth = (int) (dm.widthPixels * width);
		int dialogHeight = (int) (dm.heightPixels * height);
		
		if (dialogWidth == 0) {
			dialogWidth = LayoutParams.WRAP_CONTENT;
		}
		if (dialogHeight == 0) {
			dialogHeight = LayoutParams.WRAP_CONTENT;
		}
		// The new FrameLayout.LayoutParams replace the parent layout's existing params, so any
		// margins or gravity they held are lost.
		getParentLayout().setLayoutParams(new FrameLayout.LayoutParams(dialogWidth, dialogHeight));

		return mDialog;
	}
	
	/**
	 * Same computation as setSize, from the same display metrics.
	 */
	public Dialog setWH(float width, float height) {
		Resources resources = mContext.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		int dialogWidth = (int) (dm.widthPixels * width);
		int dialogHeight = (int) (dm.heightPixels * height);
		
		if (dialogWidth == 0) {
			dialogWidth = LayoutParams.WRAP_CONTENT;
		}
		
		if (dialogHeight == 0) {
			dialogHeight = LayoutParams.WRAP_CONTENT;
		}
		getParentLayout().setLayoutParams(new FrameLayout.LayoutParams(dialogWidth, dialogHeight));
		return mDialog;
	}
	
	/**
	 * Takes absolute pixel sizes. Only 0 is mapped to WRAP_CONTENT, so negative layout constants
	 * such as MATCH_PARENT pass through unchanged.
	 */
	public Dialog setWidthHeight(int width, int height) {
		int dialogWidth = width;
		int dialogHeight = height;
		if (dialogWidth == 0) {
			dialogWidth = LayoutParams.WRAP_CONTENT;
		}
		if (dialogHeight == 0) {
			dialogHeight = LayoutParams.WRAP_CONTENT;
		}
		getParentLayout().setLayoutParams(new FrameLayout.LayoutParams(dialogWidth, dialogHeight));
		return mDialog;
	}

	/**
	 * Nothing is built here; the dialog already exists from the constructor, so repeated calls
	 * return the same instance.
	 */
	public Dialog create() {
		return mDialog;
	}
	
	public Dialog show() {
		mDialog.show();
		return mDialog;
	}

	public void dismiss() {
		mDialog.dismiss();
	}

	public AlertBuilder setCancelable(boolean flag){
		mDialog.setCancelable(flag);
		return this;
	}

	public AlertBuilder setCanceledOnTouchOutside(boolean flag){
		mDialog.setCanceledOnTouchOutside(flag);
		return this;
	}
	
	/**
	 * 设置一个可以选择的列表，点击后触发事件并关闭对话框
	 * @param items    Set the list of items to be displayed.
	 * @param paramOnClickListener    The {@link DialogInterface.OnClickListener} to use.
	 */
	public AlertBuilder setItems(CharSequence[] items, final DialogInterface.OnClickListener paramOnClickListener){		
		ListView listView = getListView();
		setVisibility(TYPE_LAYOUT_VIEW_LIST, true);		
		// ArrayAdapter with only a resource id expects the root of the single-choice row layout to
		// be a TextView.
		ArrayAdapter adapter = new ArrayAdapter<CharSequence>(mContext, getDialogItemRowSingleLayout(), items);
		listView.setAdapter(adapter);
		
		// Every item click reports the row position to the listener and then dismisses the dialog,
		// even when the listener is null.
		listView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {					
				if (paramOnClickListener != null){
					paramOnClickListener.onClick(mDialog, position);					
				}
				mDialog.dismiss();
			}
		});
		
		return this;
	}

	public AlertBuilder setItems(ArrayList<String> items, DialogInterface.OnClickListener onClickListener) {
		// Copies the list into an array and reuses the CharSequence overload, so clicks here also
		// dismiss the dialog; a null list throws at this line.
		String[] array = items.toArray(new String[items.size()]);
		return setItems(array, onClickListener);
	}

	/**
	 * Each element must be a Map whose single_choice_text and single_choice_icon values
	 * SimpleAdapter binds to text1 and checkbox in the row layout. The item click listener is
	 * empty, so unlike the other overloads a click neither notifies anyone nor dismisses the
	 * dialog.
	 */
	public AlertBuilder setItems(List data, DialogInterface.OnClickListener paramOnClickListener){	
		ListView listView = getListView();
		listView.setVisibility(View.VISIBLE);
		setVisibility(TYPE_LAYOUT_VIEW_LIST, true);
		SimpleAdapter simpleAdapter = new SimpleAdapter(mContext, data, getDialogItemRowLayout(),
				new String[]{"single_choice_text","single_choice_icon"} , new int[]{android.R.id.text1, android.R.id.checkbox});
		listView.setAdapter(simpleAdapter);
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			}
		});
		return this;
	}

	public AlertBuilder setMessage(int messageId) {
		return setMessage(mContext.getText(messageId));
	}

	public AlertBuilder setMessage(CharSequence message) {
		return setMessage(message, -1);
	}

	public AlertBuilder setMessage(int messageId, int maxHeight) {
		return setMessage(mContext.getText(messageId), maxHeight);
	}

	/**
	 * A maxHeight of 0 or less, such as the -1 used by the shorter overloads, leaves the scroll
	 * view's size alone. A positive value fixes its height to exactly that many pixels and its
	 * width to match the parent.
	 */
	public AlertBuilder setMessage(CharSequence message, int maxHeight) {
		getMessageText().setText(message);
		View view = getMessageScrollView();
		if (view != null && maxHeight > 0) {
			ViewGroup.LayoutParams params = view.getLayoutParams();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = maxHeight;
			view.requestLayout();
		}
		setVisibility(TYPE_LAYOUT_VIEW_MESSAGE, true);
		return this;
	}

	public AlertBuilder setNegativeButton(int resId,OnClickListener listener){
		bindButton(resId, listener, DialogInterface.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEGATIVE);
		return this;
	}

	public AlertBuilder setPositiveButton(int resId,OnClickListener listener){
		bindButton(resId, listener, DialogInterface.BUTTON_POSITIVE, AlertDialog.BUTTON_POSITIVE);
		return this;
	}

	public AlertBuilder setNeutralButton(int resId,OnClickListener listener){
		bindButton(resId, listener, DialogInterface.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEUTRAL);
		return this;
	}

	public AlertBuilder setNegativeButton(String  negativeText,OnClickListener listener){
		bindButton(negativeText, listener, DialogInterface.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEGATIVE);
		return this;
	}

	public AlertBuilder setPositiveButton(String positiveText,OnClickListener listener){
		bindButton(positiveText, listener, DialogInterface.BUTTON_POSITIVE, AlertDialog.BUTTON_POSITIVE);
		return this;
	}

	public AlertBuilder setNeutralButton(String neutralText,OnClickListener listener){
		bindButton(neutralText, listener, DialogInterface.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEUTRAL);
		return this;
	}
	
	/**
	 * 设置取消事件
	 * @param cancelListener 接口
	 * @return 当前构建器
	 */
	public AlertBuilder setOnCancelListener(final DialogInterface.OnCancelListener cancelListener){
		mDialog.setOnCancelListener(cancelListener);

		return this;
	}

	/**
	 * A titleId of 0 hides the title and leaves its old text in place; any other id sets the text
	 * and shows the title.
	 */
	public AlertBuilder setTitle(int titleId){
		TextView title = getTitle();
		if (titleId != 0) title.setText(titleId);
		if (titleId == 0) {
			setVisibility(TYPE_LAYOUT_VIEW_TITLE, false);
		} else {
			setVisibility(TYPE_LAYOUT_VIEW_TITLE, true);
		}
		return this;
	}
	
	/**
	 * The text is set first, so a null or empty title clears the old text as well as hiding the
	 * section.
	 */
	public AlertBuilder setTitle(String title){
		TextView textView = getTitle();
		textView.setText(title);

		if(title == null || "".equals(title)){
			setVisibility(TYPE_LAYOUT_VIEW_TITLE, false);
		}else{
			setVisibility(TYPE_LAYOUT_VIEW_TITLE, true);
		}

		return this;
	}

	/**
	 * Each call adds another child without removing earlier ones. The message and list are hidden
	 * here, but a later setMessage or setItems shows its section again, so call order decides what
	 * is visible.
	 */
	public AlertBuilder setView(View view){
		ViewGroup customParent = getCustomView();
		customParent.addView(view);

		setVisibility(TYPE_LAYOUT_VIEW_CUSTOMVIEW, true);

		setVisibility(TYPE_LAYOUT_VIEW_MESSAGE, false);
		setVisibility(TYPE_LAYOUT_VIEW_LIST, false);

		return this;
	}

	/**
	 * Needs a class that extends AlertBuilder and has a public constructor taking a Context. Any
	 * failure (no such constructor, a wrong type, or an exception thrown by the constructor) is
	 * printed and null is returned, so callers must check the result.
	 */
	public static AlertBuilder createAlertBuilder(Class<?> clazz, Context context) {
		AlertBuilder builder = null;

		try {
			Constructor<?> constructor = clazz.getConstructor(Context.class);
			builder = (AlertBuilder)constructor.newInstance(context);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return builder;
	}
}
