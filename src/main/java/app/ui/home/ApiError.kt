package app.ui.home

typealias ApiError = network.ApiException
