package store

typealias DataRepositoryImpl = app.auth.UserDataStore
