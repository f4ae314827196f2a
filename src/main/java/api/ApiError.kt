package api

typealias ApiException = network.ApiException
typealias ApiError = network.ApiException
