package repository

typealias DataRepositoryImpl = app.auth.UserDataStore
