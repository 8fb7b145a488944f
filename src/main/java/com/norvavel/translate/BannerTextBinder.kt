/*
 * Serves as a one-argument callback whose meaning is picked by type: type 0 stores the String
 * argument into a shared Ref holder, and any other type takes a number as an index into
 * MembershipFragment.bannerList to fill the title and description views.
 */
package com.norvavel.translate

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BannerTextBinder(val context: Any, val type: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(position: Any?) {
        when(type){
            0->{
                (context as Ref.ObjectRef<String>).element = position as String
            }
            else->{
                val index = (position as Number).toInt()
                context as MembershipFragment
                val banners = context.bannerList
                context.binding.apply {
                    titleView.text = banners[index].title
                    descView.text = banners[index].describe
                }
            }
        }
    }

}
