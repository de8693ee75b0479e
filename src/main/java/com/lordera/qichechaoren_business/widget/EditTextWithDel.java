/*
 * An edit field that shows a clear icon at its right edge while it holds non-blank text, and
 * empties itself when that edge is tapped. A text watcher keeps the icon in step with the text,
 * and onTouchEvent checks where a finger is lifted.
 */
package com.lordera.qichechaoren_business.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class EditTextWithDel extends AppCompatEditText {  
            
    private Drawable clearDrawable;
    private Context context;
    public EditTextWithDel(Context context){  
        super(context);
        // Stored before init(), which loads the drawable through it.
        this.context = context;
        init();  
    }  
    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();  
    }  
    public EditTextWithDel(Context context, AttributeSet attrs) {  
        super(context, attrs);
        this.context = context;
        init();  
    }  
      
    private void init() {
        clearDrawable = context.getResources().getDrawable(2130903115);
        this.addTextChangedListener(new EditTextWithDel$1(this));  
        // Called once directly, because any text set during the super constructor, for example
        // from XML attributes, arrives before the watcher is added.
        updateClearIcon(); 
    }  


    final void updateClearIcon() {
        // Text that is only whitespace counts as empty; setting all four drawables also removes
        // any other compound drawables.
        if(getText().toString().trim().length() < 1){
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null); 
        }  
    }  
              
    /* 
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)  
     */  
    @Override  
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {    
        case MotionEvent.ACTION_UP:{ 
            // The hit area runs from 20 px left of the right padding area to the inner padding
            // edge; with width 600, right padding 10, a 40 px icon and no drawable padding, any x
            // between 530 and 590 clears the text.
            boolean touched = event.getX() > (getWidth() - getTotalPaddingRight() - 20) 
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touched) {  
                // Setting empty text fires the watcher, which removes the icon.
                this.setText("");  
            }  
            break;  
        }  
        }  
          
        // Every event still reaches the base class, so normal cursor and focus handling happens on
        // each tap.
        return super.onTouchEvent(event);  
    }  
      
    @Override  
    protected void finalize() throws Throwable {  
        super.finalize();
    }  
  

}
