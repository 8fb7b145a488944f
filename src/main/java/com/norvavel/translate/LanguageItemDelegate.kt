/*
 * Binds one Language to a list row. The row background and the name colour reflect whether the
 * item is selected. The icon is loaded with Glide, with a LanguageLetterBinder holding the code
 * text view and the language attached as the load listener. When showAsSelected is set, the name
 * always uses the normal text colour.
 */
package com.norvavel.translate

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.raltevo.simple.bean.Language

class LanguageItemDelegate(private val showAsSelected: Boolean) :
    BaseRecyclerAdapter<Language>(R.layout.language_list_item) {

    /**
     * 绑定控件数据的方法
     *
     * @param holder   view
     * @param bean     data
     * @param position 索引
     */
    override fun bindData(holder: AdapterHolder, bean: Language, position: Int) {
        val language: Language = bean
        val root: ConstraintLayout? = holder.findView(R.id.language_view) as ConstraintLayout?
        var icon: ShapeableImageView? = null
        root?.let {
            if (language.isSelected) {
                it.setBackgroundResource(R.drawable.bg_language_selected)
            } else {
                // Colour 0 is transparent, so a recycled row does not keep the selected drawable.
                it.setBackgroundColor(0)
            }
        }
        var code: TextView? = null
        icon = holder.findView(R.id.language_icon) as ShapeableImageView?
        code = holder.findView(R.id.language_code) as TextView?
        icon?.let { iconView ->
            Glide.with(iconView.context).load(language.icon).listener(
                    LanguageLetterBinder(code, language)
            ).placeholder(ProtoDebugUtil.RESOURCE_IDS.let {
                // The placeholder cycles through the first seven RESOURCE_IDS entries by position,
                // so position 9 uses index 2; a negative position uses index 0.
                if (position < 0) it[0] else it[position % 7]
            }).into(iconView)
        }

        var languageView: AppCompatTextView? = holder.findView(R.id.language_name) as AppCompatTextView?
        languageView?.let {
            it.setText(language.name)
            if (showAsSelected) {
                it.setTextColor(holder.itemView.context.getColor(R.color.textColor))
                // let is inline, so these returns exit bindData; because nothing follows, they
                // only skip the later colour calls.
                return
            }
            if (language.isSelected) {
                it.setTextColor(holder.itemView.context.getColor(R.color.colorAccent))
                return
            }
            it.setTextColor(holder.itemView.context.getColor(R.color.textColor))
        }
    }
}
