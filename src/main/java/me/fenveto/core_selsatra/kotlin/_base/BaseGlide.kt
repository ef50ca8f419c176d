package me.fenveto.core_selsatra.kotlin._base

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import me.fenveto.core_selsatra.R

object BaseGlide {
    /** A member's avatar; the placeholder while it loads and when there is none. */
    @JvmStatic
    fun loadUser(context: Context, url: String?): RequestBuilder<Drawable> =
        Glide.with(context).load(url)
            .placeholder(R.drawable.common_default_profile)
            .error(R.drawable.common_default_profile)
}
