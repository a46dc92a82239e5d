// One page of a paged list reply.
package com.melrino.koc.base

data class PageBean<T>(val data: T)
