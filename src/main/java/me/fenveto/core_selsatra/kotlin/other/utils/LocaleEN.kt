/*
 * Builds a LocaleEN wrapper whose configuration is set to one chosen locale, using LocaleList and
 * createConfigurationContext on devices that support them.
 */
package me.fenveto.core_selsatra.kotlin.other.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList

import java.util.Locale

class LocaleEN(base: Context) : ContextWrapper(base){

  companion object {

      fun updateLocale(c: Context, localeToSwitchTo: Locale): ContextWrapper {

          var context: Context = c
          val resources = context.resources
          val configuration = resources.configuration
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              val localeList = LocaleList(localeToSwitchTo)
              // setDefault changes the process-wide default locale list, not only this context's
              // configuration.
              LocaleList.setDefault(localeList)
              configuration.setLocales(localeList)
          } else {
              configuration.locale = localeToSwitchTo
          }
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
              context = context.createConfigurationContext(configuration)
          } else {
              // Below N_MR1, the existing resources are updated in place instead of a new context
              // being created.
              resources.updateConfiguration(configuration, resources.displayMetrics)
          }
          return LocaleEN(context)
      }
  }
}
