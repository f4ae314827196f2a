package app.login2

typealias ApiError = network.ApiException
