package app.metadata

object ConstantLookupI : (MetadataContainer, NameKey) -> Any? {
    /**
     * Reads constantsI only. ConstantLookupJ uses constantsJ with the same key type.
     */
    override fun invoke(container: MetadataContainer, key: NameKey): Any? =
        container.constantsI[key]
}
