package network

/**
 * The app's business error: a reply whose envelope says it failed, or that carried no `data` where
 * the call needs it, with the server's [code] and message. It is the one class behind every
 * ApiError/ApiException/RequestException name the code uses (typealiases in those packages).
 */
class ApiException(val code: Int, message: String) : Exception(message)
