/*
 * Shows a text field that, when tapped, toggles a popup list anchored below itself; picking a row
 * writes that row's text into the field and closes the popup. The popup is created on the first
 * tap, and it takes its size from the view's measured width and height at that moment. Each time
 * the popup opens, a fresh adapter is built from mList. setList only replaces the stored list, and
 * a tap while the list is null or empty opens nothing.
 */
package com.selrenex.box.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrenex.box.R;

import java.util.List;

public class DropDownMenu extends RelativeLayout{

    private TextView mTextView;
    private Context mContext;
    private List<String> mList;
    private DropPopWindow mDropPopWindow;

    public DropDownMenu(Context context) {
        super(context);
        initView(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        this.mContext = context;
        // With a non-null root, View.inflate attaches the layout and returns that root, so view is
        // this menu and the click listener covers the whole control.
        View view = inflate(context, R.layout.view_drop_down, DropDownMenu.this);
        mTextView = findViewById(R.id.view_drop_down_menu_text);
        setFocusable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the popup is created only once, its size is fixed from the measurements
                // at the first tap; later size changes of this view are not picked up.
                if(mDropPopWindow == null){
                    mDropPopWindow = new DropPopWindow();
                }
                if(mDropPopWindow.isShowing()){
                    mDropPopWindow.dismiss();
                }else{
                    //为空时什么都不执行
                    if(mList != null && mList.size() > 0){
                        mDropPopWindow.setList(mList);
                        mDropPopWindow.showAsDropDown(DropDownMenu.this);
                    }
                }
            }
        });
    }

    public void setText(String text){
        mTextView.setText(text);
    }

    /**
     * 获取文本
     */
    public String getText(){
        return mTextView.getText().toString();
    }

    /**
     * 设置弹框列表
     */
    public void setList(List<String> list){
        // Null is ignored and the previous list stays. An empty list is stored, and it then keeps
        // the popup from opening.
        if(list == null){
            return;
        }
        mList = list;
    }

    /**
     * This is an inner, non-static class, so it reads the menu's mContext and mList and calls the
     * menu's setText.
     */
    class DropPopWindow extends PopupWindow{

        private ListView mListView;

        public DropPopWindow(){
            super(mContext);
            LayoutInflater inflater = (LayoutInflater)mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.view_drop_popwindow, null);
            setContentView(view);
            // The width matches the menu, and the height is 547/100 of the menu's height in
            // integer math; for example, a menu 30 px tall gives 30*547/100 = 164 px.
            setWidth(DropDownMenu.this.getMeasuredWidth());
            setHeight(DropDownMenu.this.getMeasuredHeight() * 547 / 100);
            setFocusable(true);
            setOutsideTouchable(true);
            
            //背景
            setBackgroundDrawable(mContext.getResources().getDrawable(R.color.transparent));

            mListView = view.findViewById(R.id.view_drop_popwindow_listview);

            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the enclosing mList, which setList below keeps equal to the
                    // list the adapter shows.
                    setText(mList.get(position));
                    dismiss();
                }
            });
        }

        /**
         * This assigns the menu's own mList, not a popup field, then replaces the adapter, so rows
         * always match the list given at the last open.
         */
        public void setList(List<String> list){
            mList = list;
            DropAdabper adabper = new DropAdabper(mContext, mList);
            mListView.setAdapter(adabper);
        }

        class DropAdabper extends BaseAdapter{

            private List<String> mList;
            private Context mContext;
            public DropAdabper(Context context, List<String> list){
                this.mList = list;
                mContext = context;
            }

            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public Object getItem(int position) {
                return mList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewContain viewContain ;
                // The row's TextView is looked up once per inflated row and kept in the tag, so
                // recycled rows skip findViewById.
                if(convertView == null){
                    viewContain = new ViewContain();
                    LayoutInflater inflater = (LayoutInflater)mContext
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.view_drop_down_menu_item, null);
                    viewContain.textView = convertView.findViewById(R.id.view_drop_down_menu_item_text);
                    convertView.setTag(viewContain);
                }else{
                    viewContain = (ViewContain) convertView.getTag();
                }
                viewContain.textView.setText(mList.get(position));
                return convertView;
            }

            class ViewContain{
                TextView textView;
            }
        }


    }
}
