// Stand-in for IndexableRecyclerView 1.x (me.yokeyword, not served by any registry): only the members this app calls;
// a RecyclerView of letter groups with a letter bar on the right (no sticky titles).
package me.yokeyword.indexablerv;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Indexed list: the header adapters' rows first, then the adapter's items grouped by the first
 * letter (A-Z, others under "#") of their index text's pinyin, each group after a title row. A
 * letter bar on the right jumps to a group; while it is touched the letter shows in the overlay.
 */
public class IndexableLayout extends FrameLayout {
    /** Groups only; items keep their order inside a group. */
    public static final int MODE_FAST = 0;
    /** Items are also sorted by their full pinyin inside a group. */
    public static final int MODE_ALL_LETTERS = 1;
    /** Groups only, no sorting at all inside a group. */
    public static final int MODE_NONE = 2;

    static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    static final int TYPE_CONTENT = Integer.MAX_VALUE;
    private static final String INDEX_SIGN = "#";

    private final RecyclerView mRecy;
    private final IndexBar mIndexBar;
    private final RealAdapter mRealAdapter = new RealAdapter();
    private final List<IndexableHeaderAdapter<?>> mHeaderAdapters = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };
    private IndexableAdapter<?> mIndexableAdapter;
    private TextView mOverlay;
    private int mCompareMode = MODE_FAST;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecy = new RecyclerView(context);
        mRecy.setLayoutManager(new LinearLayoutManager(context));
        mRecy.setAdapter(mRealAdapter);
        addView(mRecy, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        LayoutParams barParams = new LayoutParams(dp(24), LayoutParams.WRAP_CONTENT);
        barParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(mIndexBar, barParams);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecy.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        this.mCompareMode = mode;
        rebuild();
    }

    /** Shows the touched letter in a circle of the given colour, left of the letter bar. */
    public void setOverlayStyle_MaterialDesign(int color) {
        if (mOverlay == null) {
            mOverlay = new TextView(getContext());
            mOverlay.setTextColor(Color.WHITE);
            mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            mOverlay.setGravity(Gravity.CENTER);
            mOverlay.setVisibility(GONE);
            LayoutParams params = new LayoutParams(dp(64), dp(64));
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            params.rightMargin = dp(40);
            addView(mOverlay, params);
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        mOverlay.setBackgroundDrawable(circle);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mIndexableAdapter != null) {
            mIndexableAdapter.unregisterDataSetObserver(mObserver);
        }
        mIndexableAdapter = adapter;
        adapter.registerDataSetObserver(mObserver);
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> adapter) {
        mHeaderAdapters.add(adapter);
        rebuild();
    }

    /** One row of the list. */
    private static final class Row {
        final int type;
        final String index;
        final String title;
        final Object data;
        final IndexableHeaderAdapter<?> header;
        final int originalPosition;

        Row(int type, String index, String title, Object data, IndexableHeaderAdapter<?> header, int originalPosition) {
            this.type = type;
            this.index = index;
            this.title = title;
            this.data = data;
            this.header = header;
            this.originalPosition = originalPosition;
        }
    }

    /** Entity with its position in setDatas and its pinyin. */
    private static final class Item {
        final IndexableEntity entity;
        final int position;
        final String pinyin;

        Item(IndexableEntity entity, int position, String pinyin) {
            this.entity = entity;
            this.position = position;
            this.pinyin = pinyin;
        }
    }

    /**
     * The rows are rebuilt at once, on the thread that calls this method. The library, unlike this
     * stub, does the pinyin work off the main thread and fills the list later.
     */
    private void rebuild() {
        List<Row> rows = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        if (mIndexableAdapter != null) {
            for (IndexableHeaderAdapter<?> header : mHeaderAdapters) {
                addHeaderRows(rows, letters, header);
            }
            Map<String, List<Item>> groups = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    if (a.equals(b)) {
                        return 0;
                    }
                    return INDEX_SIGN.equals(a) ? 1 : INDEX_SIGN.equals(b) ? -1 : a.compareTo(b);
                }
            });
            List<? extends IndexableEntity> items = mIndexableAdapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String field = entity.getFieldIndexBy();
                String pinyin = field == null || field.trim().isEmpty() ? "" : PinyinUtil.getPingYin(field);
                entity.setFieldPinyinIndexBy(pinyin);
                char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
                String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : INDEX_SIGN;
                List<Item> group = groups.get(letter);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(letter, group);
                }
                group.add(new Item(entity, i, pinyin));
            }
            for (Map.Entry<String, List<Item>> group : groups.entrySet()) {
                if (mCompareMode == MODE_ALL_LETTERS) {
                    Collections.sort(group.getValue(), new Comparator<Item>() {
                        @Override
                        public int compare(Item a, Item b) {
                            return a.pinyin.compareTo(b.pinyin);
                        }
                    });
                }
                letters.add(group.getKey());
                rows.add(new Row(TYPE_TITLE, group.getKey(), group.getKey(), null, null, -1));
                for (Item item : group.getValue()) {
                    rows.add(new Row(TYPE_CONTENT, group.getKey(), group.getKey(), item.entity, null, item.position));
                }
            }
        }
        mRealAdapter.setRows(rows);
        mIndexBar.setLetters(letters);
    }

    private void addHeaderRows(List<Row> rows, List<String> letters, IndexableHeaderAdapter<?> header) {
        String index = header.getIndex();
        if (index != null && !letters.contains(index)) {
            letters.add(index);
        }
        if (header.getIndexTitle() != null) {
            rows.add(new Row(TYPE_TITLE, index, header.getIndexTitle(), null, null, -1));
        }
        for (Object data : header.getDatas()) {
            rows.add(new Row(header.getItemViewType(), index, header.getIndexTitle(), data, header, -1));
        }
    }

    private void scrollToIndex(String index) {
        List<Row> rows = mRealAdapter.rows;
        for (int i = 0; i < rows.size(); i++) {
            if (index.equals(rows.get(i).index)) {
                RecyclerView.LayoutManager manager = mRecy.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    mRecy.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Adapter of the inner RecyclerView over the built rows. */
    private final class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Row> rows = new ArrayList<>();
        private final Map<Integer, IndexableHeaderAdapter<?>> headerTypes = new LinkedHashMap<>();

        void setRows(List<Row> newRows) {
            rows = newRows;
            headerTypes.clear();
            for (Row row : newRows) {
                if (row.header != null && row.type != TYPE_CONTENT) {
                    headerTypes.put(row.type, row.header);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder holder;
            if (viewType == TYPE_TITLE) {
                holder = mIndexableAdapter.onCreateTitleViewHolder(parent);
            } else if (viewType == TYPE_CONTENT) {
                holder = mIndexableAdapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onContentClick(v, holder.getAdapterPosition());
                    }
                });
            } else {
                holder = headerTypes.get(viewType).onCreateContentViewHolder(parent);
            }
            return holder;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void onContentClick(View v, int position) {
            IndexableAdapter.OnItemContentClickListener listener = mIndexableAdapter.getOnItemContentClickListener();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                Row row = rows.get(position);
                listener.onItemClick(v, row.originalPosition, position, row.data);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                mIndexableAdapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.header != null) {
                ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, row.data);
            } else {
                ((IndexableAdapter) mIndexableAdapter).onBindContentViewHolder(holder, (IndexableEntity) row.data);
            }
        }
    }

    /** The letter bar: one letter per group; touching it jumps to that group. */
    private final class IndexBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mLetterHeight;
        private List<String> mLetters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setColor(Color.GRAY);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            mLetterHeight = mPaint.getTextSize() * 1.5f;
        }

        void setLetters(List<String> letters) {
            mLetters = letters;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = (int) (mLetterHeight * mLetters.size()) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < mLetters.size(); i++) {
                canvas.drawText(mLetters.get(i), getWidth() / 2f, getPaddingTop() + mLetterHeight * (i + 1) - mLetterHeight / 4f, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mLetters.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (mOverlay != null) {
                    mOverlay.setVisibility(GONE);
                }
                return true;
            }
            int i = (int) ((event.getY() - getPaddingTop()) / mLetterHeight);
            String letter = mLetters.get(Math.max(0, Math.min(mLetters.size() - 1, i)));
            scrollToIndex(letter);
            if (mOverlay != null) {
                mOverlay.setText(letter);
                mOverlay.setVisibility(VISIBLE);
            }
            return true;
        }
    }
}
