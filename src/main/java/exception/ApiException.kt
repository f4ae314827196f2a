package exception

typealias ApiException = network.ApiException
