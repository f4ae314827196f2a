package app.api

typealias ApiError = network.ApiException
