/*
 * Function annotation kept at runtime, with an optional string value that defaults to empty.
 */
package com.seltania.lvxingzong.data.di.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AutoToast(
    val value: String = ""
)
