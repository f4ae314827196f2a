package app.metadata

object ConstantLookupJ : (MetadataContainer, NameKey) -> Any? {
    /**
     * Reads constantsJ only. ConstantLookupI uses constantsI with the same key type.
     */
    override fun invoke(container: MetadataContainer, key: NameKey): Any? =
        container.constantsJ[key]
}
