package uimapper

class CartUiMapper
