package app.error

typealias ApiError = network.ApiException
