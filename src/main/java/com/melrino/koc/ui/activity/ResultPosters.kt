// The result posters of the dubbing and digital-human requests: names of MutableResultPoster.
package com.melrino.koc.ui.activity

typealias ResultPoster = MutableResultPoster
typealias DetailsResultPoster = MutableResultPoster
typealias CollectionResultPoster = MutableResultPoster
typealias PageResultPoster = MutableResultPoster
