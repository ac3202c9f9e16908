module data/model

entity Author {
  name  :: String (id)
  posts -> Set<Post> (inverse=Post.author)
}

entity Post {
  title  :: String
  author -> Author
  function summary() : String { return title; }
}
