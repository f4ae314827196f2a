package app.fence.ui

typealias ApiError = network.ApiException
