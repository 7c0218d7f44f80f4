/*
 * libxmcs: stand-in for the support library that CollectionBoxSignal and CollectionBoxNativeUpdate
 * load before their own native libraries. The Java side declares no function of it, so it is
 * empty: it only has to load.
 */
typedef int xmcs_placeholder;
