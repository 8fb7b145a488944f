package com.norvavel.translate

/** The key under which a container holds the ML Kit component resolver. */
class ComponentResolver
