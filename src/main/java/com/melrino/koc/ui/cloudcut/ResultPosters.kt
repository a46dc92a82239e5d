// The result posters of the card, help, home and ranking requests: names of CloudCutRequestResultPosterA.
package com.melrino.koc.ui.cloudcut

typealias DetailsResultPoster = CloudCutRequestResultPosterA
typealias CloudCutResultPoster = CloudCutRequestResultPosterA
typealias CloudCutResultRelay = CloudCutRequestResultPosterA
typealias CloudCutResultForwarder = CloudCutRequestResultPosterA
typealias RequestResultPoster = CloudCutRequestResultPosterA
typealias RequestResultForwarder = CloudCutRequestResultPosterA
