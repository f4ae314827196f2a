package app.errors

typealias ApiError = network.ApiException
