package com.norvavel.translate;

/** Base of ComponentBase; declares nothing and cannot be instantiated itself. */
public abstract class AbstractComponent {
}
