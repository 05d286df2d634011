/*
 * Shows an attached popup where the user picks how files are laid out (one of four layout indices)
 * and how they are sorted (one of eight N2Database.Order values), and persists the choice.
 * onCreate binds the views, wires the click handlers, and then draws the current marks. Those
 * steps must stay in that order, because every view field is lateinit and is only assigned in
 * initView. Each row click reports the new layout and order to the optional OnClick listener,
 * writes FILE_ORDER_TYPE and FILE_ORDER through SPUtils (except the edit row), and dismisses.
 * mType and mOrder carry the current state in; the popup never updates them itself.
 */
package com.selrenex.box.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.AttachPopupView
import com.selrenex.box.R
import com.selrenex.box.db.N2Database
import com.selrenex.common.tools.SPUtils

/**
 * mType is a layout index that showData understands as 0 to 3. mOrder is the ordinal of an
 * N2Database.Order, not the enum itself. Reordering that enum's constants would therefore change
 * what previously stored FILE_ORDER values mean.
 */
class FileOrderDialog(
    context: Context,
    var mType: Int, var mOrder: Int
) :
    AttachPopupView(context) {
    /**
     * Read only once in showData during onCreate, so it must be set before the popup is shown;
     * changing it afterwards does not show or hide the edit row.
     */
    var isShowEdit: Boolean = false
    lateinit var llEdit: LinearLayout
    lateinit var vLine2: View
    lateinit var llList: LinearLayout
    lateinit var imgTypeList: ImageView
    lateinit var llGrid: LinearLayout
    lateinit var imgTypeGrid: ImageView
    lateinit var llGridx2: LinearLayout
    lateinit var imgTypeGridx2: ImageView
    lateinit var llGridx3: LinearLayout
    lateinit var imgTypeGridx3: ImageView
    lateinit var llName: LinearLayout
    lateinit var imgName: ImageView
    lateinit var tvName: TextView
    lateinit var imgNameSort: ImageView
    lateinit var llSize: LinearLayout
    lateinit var imgSize: ImageView
    lateinit var tvSize: TextView
    lateinit var imgSizeSort: ImageView
    lateinit var llCTime: LinearLayout
    lateinit var imgCTime: ImageView
    lateinit var tvCTime: TextView
    lateinit var imgCTimeSort: ImageView
    lateinit var llMTime: LinearLayout
    lateinit var imgSTime: ImageView
    lateinit var tvSTime: TextView
    lateinit var imgSTimeSort: ImageView
    /**
     * Optional listener; when it is null, the clicks still persist their values and dismiss.
     */
    var onClick: OnClick? = null

    /**
     * XPopup inflates this layout; every id looked up in initView must exist in it, or
     * findViewById fails at bind time.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_file_order
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
        showData()
    }

    /**
     * Must run before initClick and showData, since both touch lateinit views that are only
     * assigned here.
     */
    fun initView() {
        llEdit = findViewById(R.id.ll_edit)
        vLine2 = findViewById(R.id.v_line2)
        llList = findViewById(R.id.ll_type_list)
        imgTypeList = findViewById(R.id.img_type_list)
        llGrid = findViewById(R.id.ll_type_grid)
        imgTypeGrid = findViewById(R.id.img_type_grid)
        llGridx2 = findViewById(R.id.ll_type_gridx2)
        imgTypeGridx2 = findViewById(R.id.img_type_gridx2)
        llGridx3 = findViewById(R.id.ll_type_gridx3)
        imgTypeGridx3 = findViewById(R.id.img_type_gridx3)
        llName = findViewById(R.id.ll_order_name)
        imgName = findViewById(R.id.img_order_name)
        tvName = findViewById(R.id.tv_order_name)
        imgNameSort = findViewById(R.id.img_order_name_sort)
        llSize = findViewById(R.id.ll_order_size)
        imgSize = findViewById(R.id.img_order_size)
        tvSize = findViewById(R.id.tv_order_size)
        imgSizeSort = findViewById(R.id.img_order_size_sort)
        llCTime = findViewById(R.id.ll_order_ctime)
        imgCTime = findViewById(R.id.img_order_ctime)
        tvCTime = findViewById(R.id.tv_order_ctime)
        imgCTimeSort = findViewById(R.id.img_order_ctime_sort)
        llMTime = findViewById(R.id.ll_order_stime)
        imgSTime = findViewById(R.id.img_order_stime)
        tvSTime = findViewById(R.id.tv_order_stime)
        imgSTimeSort = findViewById(R.id.img_order_stime_sort)
    }

    /**
     * Each handler calls the listener before writing preferences, so a listener that reads SPUtils
     * synchronously still sees the previous values.
     */
    fun initClick() {
        // The edit row reports type -1 with the current order and persists nothing; it is visible
        // only when isShowEdit was true at creation.
        llEdit.setOnClickListener {
            onClick?.onClick(-1, N2Database.getOrderType(mOrder))
            dismiss()
        }
        // The four layout rows (indices 0 to 3) keep the sort order: they pass the Order that
        // N2Database.getOrderType resolves from mOrder and store mOrder back unchanged.
        llList.setOnClickListener {
            onClick?.onClick(0, N2Database.getOrderType(mOrder))
            SPUtils.put("FILE_ORDER_TYPE", 0)
            SPUtils.put("FILE_ORDER", mOrder)
            dismiss()
        }
        llGrid.setOnClickListener {
            onClick?.onClick(1, N2Database.getOrderType(mOrder))
            SPUtils.put("FILE_ORDER_TYPE", 1)
            SPUtils.put("FILE_ORDER", mOrder)
            dismiss()
        }
        llGridx2.setOnClickListener {
            onClick?.onClick(2, N2Database.getOrderType(mOrder))
            SPUtils.put("FILE_ORDER_TYPE", 2)
            SPUtils.put("FILE_ORDER", mOrder)
            dismiss()
        }
        llGridx3.setOnClickListener {
            onClick?.onClick(3, N2Database.getOrderType(mOrder))
            SPUtils.put("FILE_ORDER_TYPE", 3)
            SPUtils.put("FILE_ORDER", mOrder)
            dismiss()
        }
        // Sort rows toggle within a field. If the current order is that field's ASC constant, they
        // switch to the plain one; from any other order they start at the ASC constant. For
        // example, mOrder equal to nameAsc.ordinal gives name, while mOrder equal to size.ordinal
        // gives nameAsc.
        llName.setOnClickListener {
            if (mOrder == N2Database.Order.nameAsc.ordinal) {
                onClick?.onClick(mType, N2Database.Order.name)
                SPUtils.put("FILE_ORDER", N2Database.Order.name.ordinal)
            } else {
                onClick?.onClick(mType, N2Database.Order.nameAsc)
                SPUtils.put("FILE_ORDER", N2Database.Order.nameAsc.ordinal)
            }
            // The layout type is kept as is and re-saved, so both keys are written together on
            // every sort change.
            SPUtils.put("FILE_ORDER_TYPE", mType)
            dismiss()
        }
        // Same toggle as the name row: sizeASC becomes size, and anything else becomes sizeASC.
        llSize.setOnClickListener {
            if (mOrder == N2Database.Order.sizeASC.ordinal) {
                onClick?.onClick(mType, N2Database.Order.size)
                SPUtils.put("FILE_ORDER", N2Database.Order.size.ordinal)
            } else {
                onClick?.onClick(mType, N2Database.Order.sizeASC)
                SPUtils.put("FILE_ORDER", N2Database.Order.sizeASC.ordinal)
            }
            SPUtils.put("FILE_ORDER_TYPE", mType)
            dismiss()
        }
        // Same toggle for the time field: timeASC becomes time, and anything else becomes timeASC.
        llCTime.setOnClickListener {
            if (mOrder == N2Database.Order.timeASC.ordinal) {
                onClick?.onClick(mType, N2Database.Order.time)
                SPUtils.put("FILE_ORDER", N2Database.Order.time.ordinal)
            } else {
                onClick?.onClick(mType, N2Database.Order.timeASC)
                SPUtils.put("FILE_ORDER", N2Database.Order.timeASC.ordinal)
            }
            SPUtils.put("FILE_ORDER_TYPE", mType)
            dismiss()
        }
        // Same toggle for shoot time: shootTimeASC becomes shootTime, and anything else becomes
        // shootTimeASC.
        llMTime.setOnClickListener {
            if (mOrder == N2Database.Order.shootTimeASC.ordinal) {
                onClick?.onClick(mType, N2Database.Order.shootTime)
                SPUtils.put("FILE_ORDER", N2Database.Order.shootTime.ordinal)
            } else {
                onClick?.onClick(mType, N2Database.Order.shootTimeASC)
                SPUtils.put("FILE_ORDER", N2Database.Order.shootTimeASC.ordinal)
            }
            SPUtils.put("FILE_ORDER_TYPE", mType)
            dismiss()
        }
    }

    /**
     * Only sets visibility and icons from mType, mOrder and isShowEdit; it does not attach
     * listeners. Values outside the handled cases leave the layout's default visibility for that
     * group.
     */
    fun showData() {
        // The edit row and its divider use GONE so they take no space when hidden.
        if (isShowEdit) {
            llEdit.visibility = View.VISIBLE
            vLine2.visibility = View.VISIBLE
        } else {
            llEdit.visibility = View.GONE
            vLine2.visibility = View.GONE
        }

        // Exactly one layout check mark is shown. The others use INVISIBLE rather than GONE, so
        // row widths stay stable. An mType outside 0 to 3 matches no branch.
        when (mType) {
            0 -> {
                imgTypeList.visibility = View.VISIBLE
                imgTypeGrid.visibility = View.INVISIBLE
                imgTypeGridx2.visibility = View.INVISIBLE
                imgTypeGridx3.visibility = View.INVISIBLE
            }

            1 -> {
                imgTypeList.visibility = View.INVISIBLE
                imgTypeGrid.visibility = View.VISIBLE
                imgTypeGridx2.visibility = View.INVISIBLE
                imgTypeGridx3.visibility = View.INVISIBLE
            }

            2 -> {
                imgTypeList.visibility = View.INVISIBLE
                imgTypeGrid.visibility = View.INVISIBLE
                imgTypeGridx2.visibility = View.VISIBLE
                imgTypeGridx3.visibility = View.INVISIBLE
            }

            3 -> {
                imgTypeList.visibility = View.INVISIBLE
                imgTypeGrid.visibility = View.INVISIBLE
                imgTypeGridx2.visibility = View.INVISIBLE
                imgTypeGridx3.visibility = View.VISIBLE
            }
        }

        // Each branch shows the marker and the arrow for one field, hides the other three pairs,
        // and then sets that field's arrow drawable. If mOrder matches no listed ordinal, none of
        // the sort icons are touched.
        if (mOrder == N2Database.Order.nameAsc.ordinal) {
            imgName.visibility = View.VISIBLE
            imgNameSort.visibility = View.VISIBLE
            imgSize.visibility = View.INVISIBLE
            imgSizeSort.visibility = View.INVISIBLE
            imgCTime.visibility = View.INVISIBLE
            imgCTimeSort.visibility = View.INVISIBLE
            imgSTime.visibility = View.INVISIBLE
            imgSTimeSort.visibility = View.INVISIBLE
            imgNameSort.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_blcak_up_triangle))
        } else if (mOrder == N2Database.Order.name.ordinal) {
            imgName.visibility = View.VISIBLE
            imgNameSort.visibility = View.VISIBLE
            imgSize.visibility = View.INVISIBLE
            imgSizeSort.visibility = View.INVISIBLE
            imgCTime.visibility = View.INVISIBLE
            imgCTimeSort.visibility = View.INVISIBLE
            imgSTime.visibility = View.INVISIBLE
            imgSTimeSort.visibility = View.INVISIBLE
            imgNameSort.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_black_down_triangle))
        } else if (mOrder == N2Database.Order.sizeASC.ordinal) {
            imgName.visibility = View.INVISIBLE
            imgNameSort.visibility = View.INVISIBLE
            imgSize.visibility = View.VISIBLE
            imgSizeSort.visibility = View.VISIBLE
            imgCTime.visibility = View.INVISIBLE
            imgCTimeSort.visibility = View.INVISIBLE
            imgSTime.visibility = View.INVISIBLE
            imgSTimeSort.visibility = View.INVISIBLE
            imgSizeSort.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_blcak_up_triangle))
        } else if (mOrder == N2Database.Order.size.ordinal) {
            imgName.visibility = View.INVISIBLE
            imgNameSort.visibility = View.INVISIBLE
            imgSize.visibility = View.VISIBLE
            imgSizeSort.visibility = View.VISIBLE
            imgCTime.visibility = View.INVISIBLE
            imgCTimeSort.visibility = View.INVISIBLE
            imgSTime.visibility = View.INVISIBLE
            imgSTimeSort.visibility = View.INVISIBLE
            imgSizeSort.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_black_down_triangle))
        } else if (mOrder == N2Database.Order.time.ordinal) {
            imgName.visibility = View.INVISIBLE
            imgNameSort.visibility = View.INVISIBLE
            imgSize.visibility = View.INVISIBLE
            imgSizeSort.visibility = View.INVISIBLE
            imgCTime.visibility = View.VISIBLE
            imgCTimeSort.visibility = View.VISIBLE
            imgSTime.visibility = View.INVISIBLE
            imgSTimeSort.visibility = View.INVISIBLE
            imgCTimeSort.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_blcak_up_triangle))
        } else if (mOrder == N2Database.Order.timeASC.ordinal) {
            imgName.visibility = View.INVISIBLE
            imgNameSort.visibility = View.INVISIBLE
            imgSize.visibility = View.INVISIBLE
            imgSizeSort.visibility = View.INVISIBLE
            imgCTime.visibility = View.VISIBLE
            imgCTimeSort.visibility = View.VISIBLE
            imgSTime.visibility = View.INVISIBLE
            imgSTimeSort.visibility = View.INVISIBLE
            imgCTimeSort.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_black_down_triangle))
        } else if (mOrder == N2Database.Order.shootTime.ordinal) {
            imgName.visibility = View.INVISIBLE
            imgNameSort.visibility = View.INVISIBLE
            imgSize.visibility = View.INVISIBLE
            imgSizeSort.visibility = View.INVISIBLE
            imgCTime.visibility = View.INVISIBLE
            imgCTimeSort.visibility = View.INVISIBLE
            imgSTime.visibility = View.VISIBLE
            imgSTimeSort.visibility = View.VISIBLE
            imgSTimeSort.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_blcak_up_triangle))
        } else if (mOrder == N2Database.Order.shootTimeASC.ordinal) {
            imgName.visibility = View.INVISIBLE
            imgNameSort.visibility = View.INVISIBLE
            imgSize.visibility = View.INVISIBLE
            imgSizeSort.visibility = View.INVISIBLE
            imgCTime.visibility = View.INVISIBLE
            imgCTimeSort.visibility = View.INVISIBLE
            imgSTime.visibility = View.VISIBLE
            imgSTimeSort.visibility = View.VISIBLE
            imgSTimeSort.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_black_down_triangle))
        }
    }

    /**
     * type is -1 for the edit row or a layout index 0 to 3; order is the Order to apply.
     */
    interface OnClick {
        fun onClick(type: Int, order: N2Database.Order)
    }

}
