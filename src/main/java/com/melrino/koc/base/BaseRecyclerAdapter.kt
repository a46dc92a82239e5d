// Base of the app's plain RecyclerView adapters.
package com.melrino.koc.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
