package presentation2

/** The mapper under the name its implementation ([ScreenViewModelMapper]) takes. */
typealias ScreenResponseMapper = ViewModelMapper
