package network

typealias ApiError = ApiException
