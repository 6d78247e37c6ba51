package com.melleza.AboutPage;

/**
 * Empty class with no fields or methods; nothing in these files refers to it.
 */
public class About_Page {}
