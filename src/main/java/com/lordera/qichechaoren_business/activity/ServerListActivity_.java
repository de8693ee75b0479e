/*
 * Binds the views of a ServerListActivity after its layout is set and attaches click handlers.
 * onCreate makes its own notifier current while the parent's onCreate runs, so the listener
 * registered in initViewListener attaches to it, then restores the previous notifier and sets the
 * layout. Every setContentView override fires that notifier, which calls onViewChanged to look up
 * views into the inherited fields, hook container and retry clicks, and finally run initView.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ServerListActivity_
  extends ServerListActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
    initViewListener(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Runs after super.onCreate has finished, so the view binding it triggers through the
    // overridden setContentView sees a fully created parent.
    setContentView(2130968613);
  }

  private void initViewListener(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    // Without this notification onViewChanged never runs and every view field stays unassigned.
    this.viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewChangedNotifier.notifyViewChanged(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back key (code 4) handling for SDK versions below 5
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
      // The event still falls through to super.onKeyDown afterwards.
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.hintLayout = ((LinearLayout)hasViews.findViewById(2131558620));
    this.servicePhoneView = ((TextView)hasViews.findViewById(2131558619));
    this.emptyImage = ((ImageView)hasViews.findViewById(2131558624));
    this.toolbar = ((Toolbar)hasViews.findViewById(2131558592));
    this.retryView = ((TextView)hasViews.findViewById(2131558626));
    this.titleView = ((TextView)hasViews.findViewById(2131558838));
    this.container = ((LinearLayout)hasViews.findViewById(2131558618));
    this.errorLayout = ((LinearLayout)hasViews.findViewById(2131558623));
    this.emptyText = ((TextView)hasViews.findViewById(2131558625));
    this.listView = ((ListView)hasViews.findViewById(2131558622));
    this.progressBar = ((ProgressBar)hasViews.findViewById(2131558621));
    // findViewById yields null when the layout lacks that id, so the click handler is simply
    // skipped rather than failing.
    if (this.container != null) {
      this.container.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          ServerListActivity_.this.callServicePhone();
        }
      });
    }
    if (this.retryView != null) {
      this.retryView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          ServerListActivity_.this.refresh();
        }
      });
    }
    // Called last so initView sees every field assigned; each later setContentView call repeats
    // the whole binding.
    initView();
  }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
