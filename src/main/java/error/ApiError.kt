package error

typealias ApiError = network.ApiException

/** Passed as `::ApiErrorFactory` to BaseResponse.requireData/requireSuccess: (code, message) -> error. */
typealias ApiErrorFactory = network.ApiException
