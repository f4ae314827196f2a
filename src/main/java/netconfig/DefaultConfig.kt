package netconfig

/** Marks an API interface that uses the default network configuration (base URL, interceptors). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class DefaultConfig
