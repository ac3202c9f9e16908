application blog

imports data/model

define page root() {
  "Posts of " output(Author{}.name)
}
