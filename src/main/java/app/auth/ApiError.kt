package app.auth

typealias ApiError = network.ApiException
