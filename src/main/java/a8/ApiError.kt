package a8

typealias ApiError = network.ApiException
