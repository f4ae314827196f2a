package network

/**
 * The app's business error: a reply whose envelope says it failed, or that carried no `data` where
 * the call needs it, with the server's [code] and message.
 */
class ApiException(val code: Int, message: String) : Exception(message)
