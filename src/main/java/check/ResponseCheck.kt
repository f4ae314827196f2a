package check

/**
 * Marks an API call whose reply envelope CustomGsonConverterFactory checks: a failed reply raises
 * the app's ApiException with the server's message, and so does an empty `data` unless
 * [throwWhenEmpty] is false.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ResponseCheck(val throwWhenEmpty: Boolean = true)
